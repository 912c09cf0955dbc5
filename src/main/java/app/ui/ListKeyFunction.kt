/*
 * Returns a history row's id as its list key. Kind 23 casts the item to a created row and any
 * other kind casts it to a scanned row, so an item of the other type throws.
 */
package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/** A history row's list key, its database id: kind 23 reads a created row, any other kind a scanned row. */
class ListKeyFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        23 -> (item as CreateDataModal).id
        else -> (item as ScanDataModal).id
    }
}
