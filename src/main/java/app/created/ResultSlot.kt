/*
 * Draws one list row as a full-width, padded column of two texts: the code's type on top, then its
 * shown text cut to two lines with an ellipsis.
 */
package app.created

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

/** One row of the created-codes history list: the code's type and its text. */
@Composable
fun ResultSlot(modal: CreateDataModal) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(modal.type ?: "")
        // datatoshow is preferred; when it is null the raw data is shown, and when both are null
        // the line is empty.
        Text(modal.datatoshow ?: modal.data ?: "", maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
