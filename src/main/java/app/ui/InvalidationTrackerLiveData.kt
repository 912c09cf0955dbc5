package app.ui

import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection

/**
 * Room's InvalidationTracker.createLiveData as the code calls it, with the query function alone:
 * the query runs outside a transaction (inTransaction false).
 */
@Suppress("UNCHECKED_CAST")
fun InvalidationTracker.createLiveData(tableNames: Array<String>, computeFunction: (Any?) -> Any?): LiveData<Any?> =
    createLiveData(tableNames, false, computeFunction as (SQLiteConnection) -> Any?)
