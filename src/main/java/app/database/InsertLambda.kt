/*
 * Inserts one row over a given connection through the DAO's adapters, chosen by kind; modal is
 * cast to the matching entity, so a wrong pairing throws ClassCastException.
 */
package app.database

import androidx.sqlite.SQLiteConnection
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/**
 * The DAO's inserts run on a connection: kind 16 inserts a scan, kind 17 a created code (the same
 * bodies as DispatchLambda kinds 16 and 17).
 */
class InsertLambda(
    val kind: Int,
    val dao: CodeDao,
    val modal: Any?,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            // Every kind other than 16 inserts a CreateDataModal.
            16 -> dao.scanAdapter.insert(connection, modal as ScanDataModal)
            else -> dao.createAdapter.insert(connection, modal as CreateDataModal)
        }
    }
}
