/*
 * Exposes fixed composable slots for two dialogs by casting lambdas stored on ToolbarSlots and
 * ThemeKeysSetOne to composable function types. The getters read those fields again on every
 * access rather than caching them.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * The scan history screen's delete dialog's icon and title: the last two slots of the first commit's ToolbarSlots
 * (SettingsSlotContent variants 11 and 12), after the row menu's pieces.
 */
@Suppress("UNCHECKED_CAST")
object DeleteDialogSlots {
    val deleteIcon: @Composable () -> Unit get() = app.ui2.ToolbarSlots.DenarySlot as @Composable () -> Unit
    val deleteTitle: @Composable () -> Unit get() = app.ui2.ToolbarSlots.UndenarySlot as @Composable () -> Unit
}

/**
 * HistoryDialog's fixed slots: the last three pieces the first commit's ThemeKeysSetOne keeps (TimePickerScreen
 * indexes 13, 14 and 15), in that order.
 */
@Suppress("UNCHECKED_CAST")
object HistoryDialogSlots {
    /**
     * HistoryDialogSlots' icon and title are the same lambdas that ScanMenuSlots gives as its
     * first item's icon and second item's text.
     */
    val icon: @Composable () -> Unit get() = ThemeKeysSetOne.backArrowLambda as @Composable () -> Unit
    val title: @Composable () -> Unit get() = ThemeKeysSetOne.warningTextLambda as @Composable () -> Unit
    val text: @Composable () -> Unit get() = ThemeKeysSetOne.errorIconLambda as @Composable () -> Unit
}
