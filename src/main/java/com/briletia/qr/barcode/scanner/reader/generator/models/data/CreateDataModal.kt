/*
 * Room entity for one row of the CreateDataModal table. getTypeInfo reads the stored 1-based
 * type_number as an index into BarcodeFormat2.entries.
 */
package com.briletia.qr.barcode.scanner.reader.generator.models.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.BarcodeFormat2

/**
 * type_number must stay between 1 and the number of BarcodeFormat2 entries. For example, 3 selects
 * entries[2].
 */
@Entity(tableName = "CreateDataModal")
data class CreateDataModal(
    @JvmField
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @JvmField
    val type: String? = null,
    val type_number: Int = 0,
    val data: String? = null,
    @JvmField
    val datatoshow: String? = null,
    @JvmField
    val timeInMillis: Long = 0,
    val personalizedQrCodePath: String? = "",
    val barCodeColor: Int = 0,
    @JvmField
    val isFavorite: Boolean = false
) {
    // type_number is 1-based
    fun getTypeInfo(): BarcodeFormat2 =
        BarcodeFormat2.entries[type_number - 1]

    val typeNumber: Int
        get() = type_number
}
