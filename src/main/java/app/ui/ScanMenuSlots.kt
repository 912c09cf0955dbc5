/*
 * Hands out the row menu's text and icon slots by casting stored ThemeKeysSetOne lambdas to
 * composables on every read.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * The two entries of the scan rows' short menu (DropdownMenuItems kind 0: share, favourite): the first commit's
 * ThemeKeysSetOne, which holds the "more" icon and then share (text, icon) and favourite (text, icon),
 * TimePickerScreen indexes 11 to 15.
 */
@Suppress("UNCHECKED_CAST")
object ScanMenuSlots {
    val firstItemText: @Composable () -> Unit get() = ThemeKeysSetOne.doneButtonLambda as @Composable () -> Unit
    val firstItemIcon: @Composable () -> Unit get() = ThemeKeysSetOne.backArrowLambda as @Composable () -> Unit
    /**
     * The second item's text and icon are the same lambdas that HistoryDialogSlots gives as its
     * title and text.
     */
    val secondItemText: @Composable () -> Unit get() = ThemeKeysSetOne.warningTextLambda as @Composable () -> Unit
    val secondItemIcon: @Composable () -> Unit get() = ThemeKeysSetOne.errorIconLambda as @Composable () -> Unit
}
