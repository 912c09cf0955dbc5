package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The history row menu's entries (DropdownMenuItems, any kind but 0), in source form: the pieces
 * ToolbarSlots holds for it (SettingsSlotContent variants 14 and 13, 16 and 17, 18). The share
 * entry has the same text and icon as the scan-result menu's; the favourite toggle's icon follows
 * the row (ModalContentLambda), so only its text is here.
 */
object HistoryMenuSlots {
    val firstItemText: @Composable () -> Unit get() = DeleteDialogSlots.deleteTitle
    val firstItemIcon: @Composable () -> Unit get() = DeleteDialogSlots.deleteIcon
    val secondItemText: @Composable () -> Unit = {
        Text(stringResource(2131755129))
    }
    val secondItemIcon: @Composable () -> Unit = {
        Icon(painterResource(2131230896), null, modifier = Modifier.size(25.dp))
    }
    val thirdItemText: @Composable () -> Unit get() = HistoryDialogSlots.title
}
