/*
 * Draws one scan history row as a padded, full-width column with the title above the data text.
 */
package app.scanned

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/** One row of the scan history list: the scan's title and its text. */
@Composable
fun DataModalSlot(modal: ScanDataModal) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        // A null title or data shows as empty text instead of failing.
        Text(modal.Title ?: "")
        // Long data is cut to two lines ending in an ellipsis.
        Text(modal.data ?: "", maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
