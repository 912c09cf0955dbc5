/*
 * Renders one lazy list row by casting the item at the given index to the type the kind selects
 * and passing it to the matching slot composable.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.created.ResultSlot
import app.scanned.DataModalSlot
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

// kind 0 shows created codes, any other kind shows scanned ones
class ListItemContent(val items: List<Any>, val kind: Int) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Every item must match the kind, or the cast throws ClassCastException.
        if (this@ListItemContent.kind == 0) {
            val modal = items[index] as CreateDataModal
            ResultSlot(modal)
        } else {
            val modal = items[index] as ScanDataModal
            DataModalSlot(modal)
        }
    }
}
