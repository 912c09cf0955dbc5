/*
 * Declares the Room database over the two saved-code tables and keeps one shared instance field in
 * its companion.
 */
package com.briletia.qr.barcode.scanner.reader.generator.models.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.database.CodeDao
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import database.DataDao

/**
 * The saved codes: created codes and scans. Room builds MyDatabase_Impl for it; DatabaseProvider
 * keeps the one instance.
 */
@Database(entities = [CreateDataModal::class, ScanDataModal::class], version = 4, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun dataDao(): DataDao

    // The DAO with its database and insert adapters, as DatabaseProvider uses it.
    fun dao(): CodeDao = dataDao() as CodeDao

    override fun clearAllTables() {
        // The table names must stay in step with the two entities listed in @Database.
        performClear(false, "CreateDataModal", "ScanDataModal")
    }

    // Lets the open delegate start the invalidation tracker on an opened connection.
    fun initInvalidationTracker(connection: SQLiteConnection) {
        // Forwards the opened connection to Room's internal tracker setup.
        internalInitInvalidationTracker(connection)
    }

    companion object {
        @Volatile
        var instance: MyDatabase? = null
    }
}
