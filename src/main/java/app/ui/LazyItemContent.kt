/*
 * Draws one card of a lazy list per call. invoke takes an item scope, a position, a composer and a
 * flag word, looks up items[position] and shows a clickable card whose border marks the selected
 * position. id picks between two branches that differ only in their keys, the CardContent variant
 * (2 or 3) and the last ColorLoadAction argument (0 or 1); any id other than 0 takes the second
 * branch. The click action is cached and receives selectedIndex and scrollIndex.
 */
package app.ui

import Y0.j_2
import R0.d
import B0.X3_2
import android.content.Context
import app.ui.screens.CardContent
import app.barcode.ListItemModel
import app.theme.ThemeColors
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p

class LazyItemContent(
    val items: List<ListItemModel>,
    val style: ThemeColors,
    val context: Context,
    val selectedIndex: androidx.compose.runtime.H0_2,
    val scrollIndex: androidx.compose.runtime.H0_2,
    val id: Int
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val position = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.k_2
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                // Bits under mask 6 and mask 0x30 are filled in only when the caller left them
                // zero: scope adds 4 or 2 according to g(scope), and position adds 32 or 16
                // according to e(position). For example, changedFlags 0 with both true gives dirty
                // 36.
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.n_2).e(position)) 32 else 16)
                }
                // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7, so notSkippable is
                // false only for that exact pattern. For example, changedFlags 128 with g and e
                // both false gives 2 | 128 | 16 = 146, and L receives (0, false).
                val notSkippable = (dirty and 0x93) != 146
                val impl = composer as androidx.compose.runtime.n_2
                if (impl.L(dirty and 1, notSkippable)) {
                    // items[position] throws IndexOutOfBoundsException when position is outside
                    // the list.
                    val item = items[position]
                    impl.U(-599925295)
                    val itemModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.l(R0.o_2.c, 8f, 10f), 40f
                    )
                    val elevation = X3_2.r(4f, 62)
                    val shape = u0.e_2.b(12f)
                    val selected = this.selectedIndex
                    // The border is 2f in style.primary when position equals selectedIndex.h(),
                    // and 0f in Y0.q_2.j_2 otherwise; for example, h() = 3 outlines only the card
                    // at position 3.
                    val borderWidth = if (position == selected.h()) 2f else 0f
                    val border = i1.c_2.a(if (position == selected.h()) style.primary else Y0.q_2.j_2, borderWidth)
                    impl.U(-1127709354)
                    // Infix and/xor share one precedence, so this reads ((dirty and 0x70) xor
                    // 0x30) > 32. e(position) is called only then; for example, 0x50 gives 0x60.
                    // Otherwise the result is whether the 0x30 bits equal 32: 0x20 yields true,
                    // and 0x10 or 0x30 yields false.
                    val positionChanged = ((dirty and 0x70 xor 0x30) > 32 && impl.e(position)) || (dirty and 0x30) == 32
                    val context = this.context
                    // remember the click action keyed on context, position and item
                    val changed = impl.i(context) or positionChanged or impl.g(item)
                    var action = impl.I()
                    if (changed || action === androidx.compose.runtime.j.a) {
                        action = ColorLoadAction(position, context, item, this.selectedIndex, scrollIndex, 0)
                        impl.f0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.p(false)
                    X3_2.c(
                        onClick, itemModifier, false, shape, null, elevation, border,
                        M0.l_2.d(-1659777645, CardContent(item, 2), impl), impl, 100663344, 148
                    )
                    impl.p(false)
                } else {
                    impl.O()
                }
                return Unit
            }

            else -> {
                // Repeats the id 0 steps with its own group keys, CardContent variant 3 and
                // ColorLoadAction variant 1; any change to layout, border or caching must be made
                // in both branches.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val position = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.k_2
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.n_2).e(position)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val impl = composer as androidx.compose.runtime.n_2
                if (impl.L(dirty and 1, notSkippable)) {
                    val item = items[position]
                    impl.U(-1183826766)
                    val itemModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.l(R0.o_2.c, 8f, 10f), 40f
                    )
                    val elevation = X3_2.r(4f, 62)
                    val shape = u0.e_2.b(12f)
                    val selected = this.selectedIndex
                    val borderWidth = if (position == selected.h()) 2f else 0f
                    val border = i1.c_2.a(if (position == selected.h()) style.primary else Y0.q_2.j_2, borderWidth)
                    impl.U(1347307093)
                    val positionChanged = ((dirty and 0x70 xor 0x30) > 32 && impl.e(position)) || (dirty and 0x30) == 32
                    val changed = impl.i(this.context) or positionChanged or impl.g(item)
                    var action = impl.I()
                    if (changed || action === androidx.compose.runtime.j.a) {
                        val loadAction = ColorLoadAction(position, this.context, item, this.selectedIndex, scrollIndex, 1)
                        impl.f0(loadAction)
                        action = loadAction
                    }
                    val onClick = action as () -> Unit
                    impl.p(false)
                    X3_2.c(
                        onClick, itemModifier, false, shape, null, elevation, border,
                        M0.l_2.d(670551479, CardContent(item, 3), impl), impl, 100663344, 148
                    )
                    impl.p(false)
                } else {
                    impl.O()
                }
                return Unit
            }
        }
    }
}
