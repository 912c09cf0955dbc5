/*
 * Exposes five of ToolbarSlots' slot values as composable lambdas under the history row menu's
 * item names. Each getter reads its slot again on every access and casts it, so a slot that holds
 * anything other than a no-argument composable throws ClassCastException at that access.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui2.ToolbarSlots

/**
 * The history row menu's entries (DropdownMenuItems, any kind but 0): the first commit's ToolbarSlots, which
 * holds the scanned page's pieces in order (SettingsSlotContent variants 13 to 18): the "more" icon, then share
 * (text, icon), delete (text, icon) and the favourite toggle's text, whose icon follows the row (ModalContentLambda).
 */
@Suppress("UNCHECKED_CAST")
object HistoryMenuSlots {
    val firstItemText: @Composable () -> Unit get() = ToolbarSlots.TertiarySlot as @Composable () -> Unit
    val firstItemIcon: @Composable () -> Unit get() = ToolbarSlots.QuaternarySlot as @Composable () -> Unit
    val secondItemText: @Composable () -> Unit get() = ToolbarSlots.QuinarySlot as @Composable () -> Unit
    val secondItemIcon: @Composable () -> Unit get() = ToolbarSlots.SenarySlot as @Composable () -> Unit
    /**
     * The third item has only a text getter here; no icon getter follows it.
     */
    val thirdItemText: @Composable () -> Unit get() = ToolbarSlots.SeptenarySlot as @Composable () -> Unit
}
