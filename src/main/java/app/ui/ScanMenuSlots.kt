package app.ui

import androidx.compose.runtime.Composable

/**
 * The two entries of the scan rows' short menu (DropdownMenuItems kind 0: share, favourite), as the
 * shared lambda class draws them at TimePickerScreen indexes 11 to 14 (icon, text, icon, text). Those
 * are the same lambdas DeleteDialogSlots and HistoryDialogSlots hold, so the slots hand on to them.
 */
object ScanMenuSlots {
    val firstItemIcon: @Composable () -> Unit get() = DeleteDialogSlots.deleteIcon
    val firstItemText: @Composable () -> Unit get() = DeleteDialogSlots.deleteTitle
    val secondItemIcon: @Composable () -> Unit get() = HistoryDialogSlots.icon
    val secondItemText: @Composable () -> Unit get() = HistoryDialogSlots.title
}
