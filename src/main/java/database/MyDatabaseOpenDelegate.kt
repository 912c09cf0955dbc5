/*
 * Tells Room how to build, drop, open and check the two saved-code tables. createAllTables runs
 * the two CREATE strings and records IDENTITY_HASH. onOpen attaches the invalidation tracker, and
 * onValidateSchema compares each live table with the expected columns. The CREATE strings, the
 * columns in onValidateSchema and the hash describe one schema and have to change together.
 */
package database

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase

/**
 * MyDatabase's schema at version 4, as Room generates it from CreateDataModal and ScanDataModal:
 * creates, drops and checks the two tables. The identity hash is the MD5 of the two CREATE
 * statements; Room stores it and compares it on every open.
 */
class MyDatabaseOpenDelegate(val database: MyDatabase) :
    RoomOpenDelegate(4, IDENTITY_HASH, IDENTITY_HASH) {

    /**
     * The tables are created first, then room_master_table and its hash row, all on the one
     * connection.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_DATA_TABLE)
        connection.execSQL(SCAN_DATA_TABLE)
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row and overwrites any hash
        // already there.
        val statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)")
        try {
            statement.bindText(1, IDENTITY_HASH)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Only the two entity tables are dropped; room_master_table stays.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `CreateDataModal`")
        connection.execSQL("DROP TABLE IF EXISTS `ScanDataModal`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Connects the invalidation tracker to this connection, which DataDao_Impl's LiveData reads
     * depend on to refresh.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Each expected TableInfo has no foreign keys or indices, and TableInfo.read gives what the
     * database holds. Any difference in a column's name, type, notNull or key position returns
     * false with both descriptions. CreateDataModal is checked first.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val createColumns = LinkedHashMap<String, TableInfo.Column>()
        // The values mirror CREATE_DATA_TABLE: id has key position 1, every other column 0, and
        // notNull is true exactly where the CREATE string says NOT NULL.
        createColumns["id"] = column("id", "INTEGER", true, 1)
        createColumns["type"] = column("type", "TEXT", false, 0)
        createColumns["type_number"] = column("type_number", "INTEGER", true, 0)
        createColumns["data"] = column("data", "TEXT", false, 0)
        createColumns["datatoshow"] = column("datatoshow", "TEXT", false, 0)
        createColumns["timeInMillis"] = column("timeInMillis", "INTEGER", true, 0)
        createColumns["personalizedQrCodePath"] = column("personalizedQrCodePath", "TEXT", false, 0)
        createColumns["barCodeColor"] = column("barCodeColor", "INTEGER", true, 0)
        createColumns["isFavorite"] = column("isFavorite", "INTEGER", true, 0)
        val createInfo = TableInfo("CreateDataModal", createColumns, LinkedHashSet(), LinkedHashSet())
        val createExisting = TableInfo.read(connection, "CreateDataModal")
        if (createInfo != createExisting) {
            return ValidationResult(false, "CreateDataModal(com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal).\n Expected:\n$createInfo\n Found:\n$createExisting")
        }
        val scanColumns = LinkedHashMap<String, TableInfo.Column>()
        scanColumns["id"] = column("id", "INTEGER", true, 1)
        // type is INTEGER NOT NULL here but nullable TEXT in CreateDataModal, as the two CREATE
        // strings declare.
        scanColumns["type"] = column("type", "INTEGER", true, 0)
        scanColumns["Title"] = column("Title", "TEXT", false, 0)
        scanColumns["data"] = column("data", "TEXT", false, 0)
        scanColumns["timeInMillis"] = column("timeInMillis", "INTEGER", true, 0)
        scanColumns["isFavorite"] = column("isFavorite", "INTEGER", true, 0)
        val scanInfo = TableInfo("ScanDataModal", scanColumns, LinkedHashSet(), LinkedHashSet())
        val scanExisting = TableInfo.read(connection, "ScanDataModal")
        if (scanInfo != scanExisting) {
            return ValidationResult(false, "ScanDataModal(com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal).\n Expected:\n$scanInfo\n Found:\n$scanExisting")
        }
        return ValidationResult(true, null)
    }

    /**
     * The default value is null, matching CREATE strings that declare no DEFAULT.
     */
    private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int) =
        TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)

    companion object {
        const val CREATE_DATA_TABLE =
            "CREATE TABLE IF NOT EXISTS `CreateDataModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `type_number` INTEGER NOT NULL, `data` TEXT, `datatoshow` TEXT, `timeInMillis` INTEGER NOT NULL, `personalizedQrCodePath` TEXT, `barCodeColor` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)"
        const val SCAN_DATA_TABLE =
            "CREATE TABLE IF NOT EXISTS `ScanDataModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `Title` TEXT, `data` TEXT, `timeInMillis` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)"
        const val IDENTITY_HASH = "b2e799f2b0ff55287b235b71c08804d8"
    }
}
