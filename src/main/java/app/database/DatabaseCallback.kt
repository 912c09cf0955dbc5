package app.database

import androidx.room.RoomDatabase

/**
 * The callback DatabaseProvider adds to the database (kind 0); nothing in the tree tells of work
 * it does on create or open, so it keeps Room's defaults.
 */
class DatabaseCallback(val kind: Int) : RoomDatabase.Callback()
