/*
 * Room entity for one row of the ScanDataModal table. Its Int type column maps 1-based onto
 * BarcodeFormat2.entries, so a value of 1 selects entries[0].
 */
package com.briletia.qr.barcode.scanner.reader.generator.models.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.BarcodeFormat2

@Entity(tableName = "ScanDataModal")
data class ScanDataModal(
    @JvmField
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: Int = 0,
    @JvmField
    val Title: String? = null,
    @JvmField
    val data: String? = null,
    @JvmField
    val timeInMillis: Long = 0,
    @JvmField
    val isFavorite: Boolean = false
)  {
    // type is 1-based
    fun getTypeInfo(): BarcodeFormat2 =
        BarcodeFormat2.entries[type - 1]

    /**
     * Prints all six columns in the same form as the data-class default output.
     */
    override fun toString(): String {
        return "ScanDataModal(id=$id, type=$type, Title=$Title, data=$data, timeInMillis=$timeInMillis, isFavorite=$isFavorite)"
    }
}
