/*
 * Renders the items of a dropdown menu as a composable lambda that Compose calls with a
 * ColumnScope, a Composer and change flags. `kind` picks the variant: 0 emits two items whose text
 * and icon come from ScanMenuSlots, and any other value emits three items from ToolbarSlots. Each
 * item's click handler is an action object built from the captured context, modal, navigator and
 * shared `state`. That object is cached in the composition and rebuilt only when an input it
 * depends on changes. The cached handler is then passed to MenuItems.dropdownItem together with
 * the item's text and icon.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.lambda.ComposableBlocks
import app.ui.compose.ActionRunnable as HistoryStateAction
import app.menu.MenuItems
import app.ui.ShareScanAction as ContextModalAction
import app.ui.FavoriteToggleAction as HistoryModalAction
import app.qrcode.HistoryStore
import androidx.compose.foundation.layout.ColumnScope
import app.ui.HistoryMenuSlots as ToolbarSlots
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/**
 * The instance itself is the menu content lambda, so one instance, with its captured context,
 * modal, navigator and state, serves every recomposition of the menu it is handed to.
 */
class DropdownMenuItems(
    val kind: Int,
    val context: Context,
    val state: MutableState<Boolean>,
    val modal: ScanDataModal,
    val navigator: HistoryStore,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Both branches follow the same order for each item: read the label, fetch or rebuild the
     * cached action inside its own replace group, then emit the item.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        if (kind == 0) {
            // When this flag test passes and the composer reports it is skipping, nothing is
            // emitted and the previously composed items stay in place.
            if ((flags and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val firstText = ScanMenuSlots.firstItemText
                // Each action lives in its own replace group with a distinct key, so every item
                // reads and writes only its own remembered slot.
                composer.startReplaceGroup(1814142371)
                val firstChanged = composer.changedInstance(context) or composer.changedInstance(modal)
                var firstAction = composer.rememberedValue()
                // The action is rebuilt only on the first composition (slot still Composer.Empty)
                // or when context or modal is a different instance, so unchanged recompositions
                // reuse the same handler object.
                if (firstChanged || firstAction == Composer.Empty) {
                    // The trailing argument selects the action's variant: this menu passes 0, and
                    // the other menu builds the same class with 1.
                    firstAction = ContextModalAction(context, modal, 0)
                    composer.updateRememberedValue(firstAction)
                }
                composer.endReplaceGroup()
                MenuItems.dropdownItem(
                    firstText,
                    firstAction as () -> Unit,
                    null,
                    ScanMenuSlots.firstItemIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )

                val secondText = ScanMenuSlots.secondItemText
                composer.startReplaceGroup(1814174858)
                val secondChanged = composer.changedInstance(modal) or
                    composer.changedInstance(navigator) or
                    composer.changedInstance(context)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction == Composer.Empty) {
                    // The `state` flag and navigator are captured here, and the toolbar menu
                    // builds the same class with 1 instead of 0.
                    secondAction = HistoryModalAction(0, context, state, modal, navigator)
                    composer.updateRememberedValue(secondAction)
                }
                composer.endReplaceGroup()
                MenuItems.dropdownItem(
                    secondText,
                    secondAction as () -> Unit,
                    null,
                    ScanMenuSlots.secondItemIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )
            }
        } else {
            // Same skip rule as the first variant, applied to the three-item menu.
            if ((flags and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val firstText = ToolbarSlots.firstItemText
                composer.startReplaceGroup(-2111362105)
                val firstChanged = composer.changedInstance(context) or composer.changedInstance(modal)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction == Composer.Empty) {
                    firstAction = ContextModalAction(context, modal, 1)
                    composer.updateRememberedValue(firstAction)
                }
                composer.endReplaceGroup()
                MenuItems.dropdownItem(
                    firstText,
                    firstAction as () -> Unit,
                    null,
                    ToolbarSlots.firstItemIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )

                val secondText = ToolbarSlots.secondItemText
                composer.startReplaceGroup(-2111285567)
                // Only navigator and modal are compared here, so a new context or state instance
                // alone does not rebuild this item's action.
                val secondChanged = composer.changedInstance(navigator) or composer.changedInstance(modal)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction == Composer.Empty) {
                    // This handler is built with navigator, the constant 9, modal and the shared
                    // `state`.
                    secondAction = HistoryStateAction(navigator, 9, modal, state)
                    composer.updateRememberedValue(secondAction)
                }
                composer.endReplaceGroup()
                MenuItems.dropdownItem(
                    secondText,
                    secondAction as () -> Unit,
                    null,
                    ToolbarSlots.secondItemIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )

                val thirdText = ToolbarSlots.thirdItemText
                composer.startReplaceGroup(-2111222695)
                val thirdChanged = composer.changedInstance(modal) or
                    composer.changedInstance(navigator) or
                    composer.changedInstance(context)
                var thirdAction = composer.rememberedValue()
                if (thirdChanged || thirdAction == Composer.Empty) {
                    thirdAction = HistoryModalAction(1, context, state, modal, navigator)
                    composer.updateRememberedValue(thirdAction)
                }
                composer.endReplaceGroup()
                // Unlike the other items, this icon is not a ToolbarSlots value but a remembered
                // composable lambda built from ModalContentLambda over the current modal.
                MenuItems.dropdownItem(
                    thirdText,
                    thirdAction as () -> Unit,
                    null,
                    ComposableBlocks.remember(248119583, ModalContentLambda(modal, 6), composer),
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )
            }
        }
    }
}
