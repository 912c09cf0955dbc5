package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.qrcode.HistoryStore
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/**
 * The scan history row's more button (UiSlotContent variant 1), in source form. MenuIcon is the
 * icon the shared lambda class draws as TimePickerScreen.moreIcon (index 1): the "more" vector
 * 2131230987, 30 dp, white.
 */
@Composable
fun MenuIcon() {
    Icon(ImageVector.vectorResource(2131230987), "more", Modifier.size(30.dp), tint = Color.White)
}

/**
 * The row menu's entries: DropdownMenuItems kind 1 (share, the history-state entry and the
 * favourite toggle) for this row's scan, run with the menu's composer.
 */
@Composable
fun ColumnScope.ScanResultMenuItems(
    context: Context,
    state: MutableState<Boolean>,
    modal: ScanDataModal,
    viewModel: HistoryStore,
) {
    DropdownMenuItems(1, context, state, modal, viewModel).invoke(this, currentComposer, 0)
}
