/*
 * Builds either lazy-grid content or progress semantics from one function object. Kinds 0 and 1
 * take a list and add one grid item per entry, each with its own key lambda, item lambda and
 * ListItemContent body. The second constructor fixes kind 2, which instead fills a
 * SemanticsPropertyReceiver from a ProgressState.
 */
package app.ui2

import q0.items
import B0.ProgressState
import B0.ProgressStateAction
import app.camera.KeyedItemLambda
import M0.ComposableLambda
import P4.OneArgFunction
import q0.LazyGridScope
import app.ui.screens.CallbackLambda
import app.ui.screens.ListItemLambda
import R4.roundToInt
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import y1.setValue
import B0.currentValue
import app.barcode.FormatItem

/** Grid item lambdas and a semantics builder, selected by [kind]. */
class GridContent : OneArgFunction {
    @JvmField val kind: Int
    /**
     * Holds the item list for kinds 0 and 1 and the ProgressState for kind 2; invoke casts it back
     * according to kind.
     */
    @JvmField val items: Any?
    @JvmField val showHeader: Boolean

    constructor(kind: Int, items: List<*>, showHeader: Boolean) {
        this.kind = kind
        this.items = items
        this.showHeader = showHeader
    }

    constructor(showHeader: Boolean, state: ProgressState) {
        kind = 2
        this.showHeader = showHeader
        items = state
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val grid = p1 as LazyGridScope
                val callback = CallbackLambda(9)
                val list = items as List<*>
                val size = list.size
                // Kinds 0 and 1 differ only in the tag numbers given to the lambdas and in the
                // ListItemContent kind; showHeader is passed through to each item.
                grid.items(size, KeyedItemLambda(16, callback, list), ListItemLambda(list, 15), ComposableLambda(699646206, ListItemContent(0, list as List<FormatItem>, showHeader), true))
            }
            1 -> {
                val grid = p1 as LazyGridScope
                val callback = CallbackLambda(10)
                val list = items as List<*>
                val size = list.size
                grid.items(size, KeyedItemLambda(17, callback, list), ListItemLambda(list, 16), ComposableLambda(699646206, ListItemContent(1, list as List<FormatItem>, showHeader), true))
            }
            else -> {
                val s = p1 as SemanticsPropertyReceiver
                if (!showHeader) s.set(SemanticsProperties.Heading, Unit)
                val state = items as ProgressState
                // Value rounded to two decimals.
                val label = ((state.currentValue() * 100).roundToInt() / 100.0f).toString()
                SemanticsProperties.StateDescription.setValue(s, label)
                // The SetProgress action has a null label and delegates to ProgressStateAction
                // over the same state.
                s.set(SemanticsActions.SetProgress, AccessibilityAction(null, ProgressStateAction(state, 1)))
            }
        }
        return Unit
    }
}
