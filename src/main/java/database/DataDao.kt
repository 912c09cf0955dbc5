/*
 * Declares Room operations on the CreateDataModal and ScanDataModal tables. The suspend members
 * must run in a coroutine, and the LiveData reads refresh when their table changes. The plain List
 * reads, deletes and flag updates run on the calling thread.
 */
package database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/**
 * The saved codes' queries; DataDao_Impl runs them.
 */
@Dao
interface DataDao {

    @Insert
    suspend fun insertScanData(modal: ScanDataModal)

    @Insert
    suspend fun insertCreateData(modal: CreateDataModal)

    /**
     * Matches data, type_number and barCodeColor together. Under SQL's =, a null data matches no
     * row, so the count is 0.
     */
    @Query("SELECT COUNT(*) FROM CreateDataModal WHERE data = :data AND type_number = :typeNumber AND barCodeColor = :barCodeColor")
    suspend fun countCreateData(data: String?, typeNumber: Int, barCodeColor: Int): Int

    /**
     * Every row with the same three values gets the new time, so duplicates all move together.
     */
    @Query("UPDATE CreateDataModal SET timeInMillis = :timeInMillis WHERE type_number = :typeNumber AND barCodeColor = :barCodeColor AND data = :data")
    suspend fun updateTime(typeNumber: Int, barCodeColor: Int, data: String?, timeInMillis: Long)

    /**
     * Newest first. Rows with equal timeInMillis have no defined order.
     */
    @Query("SELECT * FROM CreateDataModal ORDER BY timeInMillis DESC")
    fun getObservableData(): LiveData<List<CreateDataModal>>

    @Query("SELECT * FROM CreateDataModal ORDER BY timeInMillis DESC")
    fun getAllData(): List<CreateDataModal>

    @Query("SELECT * FROM ScanDataModal ORDER BY timeInMillis DESC")
    fun getObservableScanData(): LiveData<List<ScanDataModal>>

    @Query("SELECT * FROM ScanDataModal ORDER BY timeInMillis DESC")
    fun getAllScanData(): List<ScanDataModal>

    @Query("DELETE FROM CreateDataModal WHERE id=?")
    fun deleteData(id: Int)

    @Query("DELETE FROM ScanDataModal WHERE id=?")
    fun deleteScanData(id: Int)

    @Query("UPDATE CreateDataModal SET isFavorite = :isFavorite WHERE id = :id")
    fun setFlag(id: Int, isFavorite: Boolean)

    @Query("UPDATE ScanDataModal SET isFavorite = :isFavorite WHERE id = :id")
    fun setScanFlag(id: Int, isFavorite: Boolean)
}
