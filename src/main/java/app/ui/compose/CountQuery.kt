/*
 * Counts the rows of CreateDataModal whose data, type_number and barCodeColor all match, using the
 * given SQLite connection.
 */
package app.ui.compose

import androidx.sqlite.SQLiteConnection

/**
 * Counts the created codes with the same data, type number and barcode colour.
 */
class CountQuery(
    val data: String?,
    val typeNumber: Int,
    val barCodeColor: Int,
) : (SQLiteConnection) -> Int {

    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare(
            "SELECT COUNT(*) FROM CreateDataModal WHERE data = ? AND type_number = ? AND barCodeColor = ?"
        )
        try {
            // Null data binds SQL NULL, and because data = NULL is never true in SQL, the count is
            // then 0.
            if (data == null) statement.bindNull(1) else statement.bindText(1, data)
            statement.bindLong(2, typeNumber.toLong())
            statement.bindLong(3, barCodeColor.toLong())
            // COUNT(*) yields one row; the 0 covers a step that returns none.
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            // Closed in finally, so a failed bind or step still releases the statement.
            statement.close()
        }
    }
}
