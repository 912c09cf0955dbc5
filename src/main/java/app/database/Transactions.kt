/*
 * Wraps Room's performSuspending so callers hand over the database, read-only flag, transaction
 * flag and block in one call; R returns the block's result while S discards it, and both suspend
 * until the block has run.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Runs a block on a connection of the database, read-only or writing, in a transaction or not
 * (Room's DBUtil.performSuspending): what DatabaseProvider's saves run through.
 */
object Transactions {

    // Returns the block's result (a count).
    @JvmStatic
    suspend fun R(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(database, isReadOnly, inTransaction, block)

    // Runs a block whose result is not used (an insert).
    @JvmStatic
    suspend fun S(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?) {
        performSuspending(database, isReadOnly, inTransaction, block)
    }
}
