/*
 * Emits one grid cell: a card whose border shows whether selectedItem equals this cell's item, and
 * whose click stores that item into selectedItem. The card's content is a LabelCard built from
 * labels at the same index. items[itemIndex] is read as a String, so items and labels have to line
 * up by index.
 */
package app.ui

import Y0.j_2
import R0.d
import androidx.compose.runtime.MutableState
import app.callbacks.StateSetAction
import app.ui.compose.ThemeColors
import B0.X3_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.k
import androidx.compose.runtime.p

/**
 * The grid calls invoke with its item scope, the item index, the composer and the changed flags.
 * Everything else comes from the fields captured at construction.
 */
class TabItemContent(
    @JvmField val items: Array<Any?>,
    @JvmField val selectedItem: MutableState<String>,
    @JvmField val colors: ThemeColors,
    @JvmField val labels: Array<String>,
    @JvmField val largeText: Boolean
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as androidx.compose.foundation.lazy.grid.LazyGridItemScope
        val itemIndex = (indexArg as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.k_2
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        // If bits 1 and 2 of changed are clear, 4 is added when impl.g(scope) is true and 2
        // otherwise. Example: changed 0 with g false gives dirty 2.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.n_2).g(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // If bits 4 and 5 are clear, 32 or 16 is added from impl.e(itemIndex). Continuing the
        // example, e false turns dirty 2 into 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.n_2).e(itemIndex)) 32 else 16
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and the result is false only when it equals 146. Example:
        // dirty 18 gives 18, so needsCompose is true. Changed 128 with both checks false gives
        // dirty 146, so it is false.
        val needsCompose = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val impl = composer as androidx.compose.runtime.n_2
        if (impl.L(forceFlag, needsCompose)) {
            // If the entry at this index is not a String, the cast throws ClassCastException.
            val item = items[itemIndex] as String
            impl.U(-616960073)
            val cardModifier = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(
                        R0.o_2.c,
                        1.0f
                    ), 8f
                ), 1.5f
            )
            val shape = u0.e_2.b(10)
            val elevation = X3_2.r(0, 62)
            val selected = selectedItem
            // Equality rather than identity is used here, so duplicate strings in items are all
            // marked selected together.
            val isSelected = selected.value == item
            val colors = this.colors
            // Selected cells use colors.accent for the border and the others use Y0.q_2.j_2, both
            // with the same value 3.
            val border = i1.c_2.a(if (isSelected) colors.accent else Y0.q_2.j_2, 3)
            val cardColors = X3_2.q(colors.cardBackground, impl, 0)
            // The click handler is remembered and rebuilt when the state or the item changes.
            impl.U(2058329819)
            // `or` runs both checks every time, and the handler is rebuilt when either selected or
            // item reports a change.
            val clickChanged = impl.g(selected) or impl.g(item)
            var clickAction = impl.I()
            if (clickChanged || clickAction === androidx.compose.runtime.j.a) {
                clickAction = StateSetAction(2, selected, item)
                impl.f0(clickAction)
            }
            val onClick = clickAction as () -> Unit
            impl.p(false)
            X3_2.c(
                onClick, cardModifier, false, shape, cardColors, elevation, border,
                M0.l_2.d(1066537523, LabelCard(labels, itemIndex, largeText, colors), impl), impl,
                100663344, 132
            )
            // This pairs with the impl.U(-616960073) at the start of this branch; the inner U/p
            // pair around the click handler sits inside it.
            impl.p(false)
        } else {
            impl.O()
        }
        return Unit
    }
}
