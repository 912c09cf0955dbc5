/*
 * Runs one prepared UPDATE on the given connection, binding the new time and the three match
 * values by position, and closes the statement in finally even when binding or stepping throws.
 */
package app.database

import androidx.sqlite.SQLiteConnection

/**
 * Sets the time of the created codes with the same type number, barcode colour and data.
 */
class UpdateTimeQuery(
    val typeNumber: Int,
    val barCodeColor: Int,
    val data: String?,
    val timeInMillis: Long,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            "UPDATE CreateDataModal SET timeInMillis = ? WHERE type_number = ? AND barCodeColor = ? AND data = ?"
        )
        try {
            statement.bindLong(1, timeInMillis)
            statement.bindLong(2, typeNumber.toLong())
            statement.bindLong(3, barCodeColor.toLong())
            // A null data binds NULL, and since = never matches NULL in SQL, no row is updated in
            // that case.
            if (data == null) statement.bindNull(4) else statement.bindText(4, data)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
