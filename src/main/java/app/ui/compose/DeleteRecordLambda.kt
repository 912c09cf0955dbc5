/*
 * Kind 0 returns the stored record id. Kind 1 deletes that id's row from ScanDataModal, and any
 * other kind deletes it from CreateDataModal, through a SQLiteConnection passed as the argument.
 */
package app.ui.compose

import androidx.sqlite.SQLiteConnection

class DeleteRecordLambda(
    val recordId: Int,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return recordId
            1 -> deleteRecord("DELETE FROM ScanDataModal WHERE id=?", p1)
            else -> deleteRecord("DELETE FROM CreateDataModal WHERE id=?", p1)
        }
        return Unit
    }

    private fun deleteRecord(sql: String, p1: Any?) {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare(sql)
        // The statement is closed even when binding or stepping throws.
        try {
            statement.bindLong(1, recordId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
