/*
 * Runs DataDao's operations on Room's SQLiteConnection API. Suspend inserts, the count and the
 * time update go through performSuspending. List reads, deletes and flag updates go through
 * performBlocking on the caller's thread. The two observable reads use the invalidation tracker's
 * LiveData, which re-runs readCreateData or readScanData when its table changes. Every statement
 * prepared here is closed in a finally, so a throwing step still releases it.
 */
package database

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui.compose.CountQuery
import app.database.UpdateTimeQuery
import app.ui.compose.DeleteRecordLambda
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/**
 * DataDao as Room generates it: each query runs on a connection of the database; the list reads
 * are the same as NavLambda kinds 9 and 11, which the history observers use.
 */
class DataDao_Impl(val database: RoomDatabase) : DataDao {

    val roomDatabase: RoomDatabase
        get() = database

    /**
     * Binds a ScanDataModal to six placeholders. nullif(?, 0) turns id 0 into NULL, so SQLite
     * assigns a fresh AUTOINCREMENT id. An id of 7 is inserted as 7, and ABORT fails the insert if
     * row 7 exists.
     */
    val scanAdapter: EntityInsertAdapter<ScanDataModal> = object : EntityInsertAdapter<ScanDataModal>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `ScanDataModal` (`id`,`type`,`Title`,`data`,`timeInMillis`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ScanDataModal) {
            // Bind indexes count from 1 in the order of createQuery's column list: id, type,
            // Title, data, timeInMillis, isFavorite. Reordering either side stores values in the
            // wrong columns.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.type.toLong())
            bindText(statement, 3, entity.Title)
            bindText(statement, 4, entity.data)
            statement.bindLong(5, entity.timeInMillis)
            // Booleans are stored as 1 or 0, and readScanData reads any nonzero value back as
            // true.
            statement.bindLong(6, if (entity.isFavorite) 1L else 0L)
        }
    }

    /**
     * Same pattern over nine columns. Here type is text and type_number is the integer, so this
     * adapter binds type differently from the scan one.
     */
    val createAdapter: EntityInsertAdapter<CreateDataModal> = object : EntityInsertAdapter<CreateDataModal>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `CreateDataModal` (`id`,`type`,`type_number`,`data`,`datatoshow`,`timeInMillis`,`personalizedQrCodePath`,`barCodeColor`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CreateDataModal) {
            statement.bindLong(1, entity.id.toLong())
            bindText(statement, 2, entity.type)
            statement.bindLong(3, entity.type_number.toLong())
            bindText(statement, 4, entity.data)
            bindText(statement, 5, entity.datatoshow)
            statement.bindLong(6, entity.timeInMillis)
            bindText(statement, 7, entity.personalizedQrCodePath)
            statement.bindLong(8, entity.barCodeColor.toLong())
            statement.bindLong(9, if (entity.isFavorite) 1L else 0L)
        }
    }

    /**
     * The arguments false, true ask for a writable connection inside a transaction, so a failed
     * insert is rolled back.
     */
    override suspend fun insertScanData(modal: ScanDataModal) =
        performSuspending(database, false, true) { scanAdapter.insert(it, modal) }

    override suspend fun insertCreateData(modal: CreateDataModal) =
        performSuspending(database, false, true) { createAdapter.insert(it, modal) }

    /**
     * Runs read-only and outside a transaction; CountQuery is the block run on the connection and
     * carries the three values.
     */
    override suspend fun countCreateData(data: String?, typeNumber: Int, barCodeColor: Int): Int =
        performSuspending(database, true, false, CountQuery(data, typeNumber, barCodeColor))

    override suspend fun updateTime(typeNumber: Int, barCodeColor: Int, data: String?, timeInMillis: Long) =
        performSuspending(database, false, true, UpdateTimeQuery(typeNumber, barCodeColor, data, timeInMillis))

    /**
     * The LiveData watches the CreateDataModal table and, outside a transaction, re-runs
     * readCreateData whenever that table is written.
     */
    override fun getObservableData(): LiveData<List<CreateDataModal>> =
        database.invalidationTracker.createLiveData(arrayOf("CreateDataModal"), false, ::readCreateData)

    /**
     * Blocks the calling thread until the read finishes, and returns an empty list when the table
     * has no rows.
     */
    override fun getAllData(): List<CreateDataModal> =
        performBlocking(database, true, false, ::readCreateData)

    override fun getObservableScanData(): LiveData<List<ScanDataModal>> =
        database.invalidationTracker.createLiveData(arrayOf("ScanDataModal"), false, ::readScanData)

    override fun getAllScanData(): List<ScanDataModal> =
        performBlocking(database, true, false, ::readScanData)

    override fun deleteData(id: Int) {
        // deleteData and deleteScanData differ only in the number given to DeleteRecordLambda
        // along with the id: 2 here and 1 for scans.
        performBlocking(database, false, true, DeleteRecordLambda(id, 2))
    }

    override fun deleteScanData(id: Int) {
        performBlocking(database, false, true, DeleteRecordLambda(id, 1))
    }

    override fun setFlag(id: Int, isFavorite: Boolean) {
        // Shares update with setScanFlag; only the table named in the SQL differs.
        performBlocking(database, false, true) { update(it, "UPDATE CreateDataModal SET isFavorite = ? WHERE id = ?", id, isFavorite) }
    }

    override fun setScanFlag(id: Int, isFavorite: Boolean) {
        performBlocking(database, false, true) { update(it, "UPDATE ScanDataModal SET isFavorite = ? WHERE id = ?", id, isFavorite) }
    }

    /**
     * Binds isFavorite as 1 or 0 to the first ? and id to the second, matching both UPDATE
     * strings. An id with no row changes nothing.
     */
    private fun update(connection: SQLiteConnection, sql: String, id: Int, isFavorite: Boolean) {
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, if (isFavorite) 1L else 0L)
            statement.bindLong(2, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * SQLiteStatement.bindText takes a non-null String, so null values are bound with bindNull.
     */
    private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    private fun text(statement: SQLiteStatement, index: Int): String? =
        if (statement.isNull(index)) null else statement.getText(index)

    /**
     * Looks each column up by name once before stepping, so the order that SELECT * returns does
     * not matter. A missing column throws there, before any row is read.
     */
    private fun readCreateData(connection: SQLiteConnection): List<CreateDataModal> {
        val statement = connection.prepare("SELECT * FROM CreateDataModal ORDER BY timeInMillis DESC")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val type = getColumnIndexOrThrow(statement, "type")
            val typeNumber = getColumnIndexOrThrow(statement, "type_number")
            val data = getColumnIndexOrThrow(statement, "data")
            val datatoshow = getColumnIndexOrThrow(statement, "datatoshow")
            val timeInMillis = getColumnIndexOrThrow(statement, "timeInMillis")
            val path = getColumnIndexOrThrow(statement, "personalizedQrCodePath")
            val barCodeColor = getColumnIndexOrThrow(statement, "barCodeColor")
            val isFavorite = getColumnIndexOrThrow(statement, "isFavorite")
            val result = ArrayList<CreateDataModal>()
            while (statement.step()) {
                // Integers come back as Long and are narrowed with toInt, and isFavorite maps 0 to
                // false and 1 to true.
                result.add(
                    CreateDataModal(
                        statement.getLong(id).toInt(), text(statement, type), statement.getLong(typeNumber).toInt(),
                        text(statement, data), text(statement, datatoshow), statement.getLong(timeInMillis),
                        text(statement, path), statement.getLong(barCodeColor).toInt(), statement.getLong(isFavorite) != 0L
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }

    /**
     * Same shape as readCreateData over the six ScanDataModal columns, except that type is read
     * here as an integer.
     */
    private fun readScanData(connection: SQLiteConnection): List<ScanDataModal> {
        val statement = connection.prepare("SELECT * FROM ScanDataModal ORDER BY timeInMillis DESC")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val type = getColumnIndexOrThrow(statement, "type")
            val title = getColumnIndexOrThrow(statement, "Title")
            val data = getColumnIndexOrThrow(statement, "data")
            val timeInMillis = getColumnIndexOrThrow(statement, "timeInMillis")
            val isFavorite = getColumnIndexOrThrow(statement, "isFavorite")
            val result = ArrayList<ScanDataModal>()
            while (statement.step()) {
                result.add(
                    ScanDataModal(
                        statement.getLong(id).toInt(), statement.getLong(type).toInt(), text(statement, title),
                        text(statement, data), statement.getLong(timeInMillis), statement.getLong(isFavorite) != 0L
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
