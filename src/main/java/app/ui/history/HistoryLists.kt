package app.ui.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.HistoryContent
import app.ui.compose.createHistoryViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R

/** The History pager's scanned page: the scan history list (app.ui.HistoryContent). */
@Composable
fun ScannedHistoryList() = HistoryContent()

/** The History pager's created page: one row per created code, its type and its text. */
@Composable
fun CreatedHistoryList() {
    val viewModel = createHistoryViewModel()
    val items by viewModel.items.collectAsState()
    if (items.isEmpty()) {
        Text(stringResource(R.string.no_records_found), modifier = Modifier.padding(16.dp))
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(items, key = { it.id }) { item ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text(item.type ?: "")
                Text(item.datatoshow ?: item.data ?: "", maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            HorizontalDivider()
        }
    }
}
