/*
 * Renders one row of a lazy list, chosen by variant. With 0, each element is a ListItemModel and
 * state is a QrCodeViewModel whose backgroundIndex marks the selected row. In that case holder
 * supplies the Context and D.e_2.e draws the row with an ItemCallback of code 1. With any other
 * value, elements pair a BarcodeFormat2 with an Int id, and holder holds the chosen format. Each
 * such row is a ToggleRow clicked through a SelectionCallback, and the size of the List in state
 * decides which rows get a divider.
 */
package app.ui.screens

import R0.d
import android.content.Context
import androidx.compose.runtime.W0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import app.barcode.ListItemModel
import app.callbacks.SelectionCallback
import app.qrcode.QrCodeViewModel
import app.theme.ThemeColors
import app.ui.ComposeScreens
import app.ui.QrDialogs
import app.util.BarcodeFormat2
import app.ui.ToggleRow
import D.e
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.p

/**
 * state and holder are typed Any because their meaning depends on variant. Variant 0 casts them to
 * QrCodeViewModel and Context, and other variants cast them to List and X_2<BarcodeFormat2>. A
 * mismatched pair throws ClassCastException on first use.
 */
class TabItemLambda(
    val items: List<Any>,
    val theme: ThemeColors,
    val state: Any,
    val holder: Any,
    val variant: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        item: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val scope = item as androidx.compose.foundation.lazy.LazyItemScope
                val intValue = (index as Number).toInt()
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                // Compose change flags for the scope and index parameters
                var dirty: Int
                // Same mask derivation as the grid cells. For example, changed = 0 with g false
                // and e true gives dirty = 2 | 32 = 34. That masks with 0x93 to 2, so needsUpdate
                // is true.
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerRef as n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerRef as n_2).e(intValue)) 32 else 16
                }
                val needsUpdate = (dirty and 0x93) != 146
                val composerImpl = composerRef as n_2
                if (composerImpl.L(dirty and 1, needsUpdate)) {
                    // An index outside items throws before the cast, and an element of another
                    // type throws on the cast to ListItemModel.
                    val listItem = items[intValue] as ListItemModel
                    // U(1199756) is matched by the p(false) after D.e_2.e, and the inner
                    // U(1385519865) by the p(false) after the callback.
                    composerImpl.U(1199756)

                    val qrState = state as QrCodeViewModel

                    // The row counts as selected when its index equals backgroundIndex.h().
                    val selected = intValue == qrState.backgroundIndex.h()

                    composerImpl.U(1385519865)
                    // Same dependency test as the grid cells. e(intValue) runs only when the
                    // 0x70/0x30 value exceeds 32, and i(context) is also evaluated below.
                    val depsChanged = composerImpl.i(qrState) or
                        (if ((((dirty and 0x70) xor 0x30) <= 32 || !composerImpl.e(intValue)) && (dirty and 0x30) != 32) false else true)

                    val context = holder as Context

                    val invalid = depsChanged or composerImpl.i(context)
                    var cb = composerImpl.I()
                    // A new ItemCallback with code 1 is made when state, the index test or context
                    // reports a change, or when I() returns j.a.
                    if (invalid || cb === androidx.compose.runtime.j.a) {
                        cb = ItemCallback(qrState, intValue, context, 1)
                        composerImpl.f0(cb)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cb as () -> Unit
                    composerImpl.p(false)

                    D.e_2.e(
                        theme,
                        listItem,
                        selected,
                        onClick,
                        composerImpl,
                        0,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }

            else -> {
                val scope = item as androidx.compose.foundation.lazy.LazyItemScope
                val intValue = (index as Number).toInt()
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if ((composerRef as n_2).g(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerRef as n_2).e(intValue)) 32 else 16
                }
                val needsUpdate = (dirty and 0x93) != 146
                val composerImpl = composerRef as n_2
                if (composerImpl.L(dirty and 1, needsUpdate)) {
                    // first must be a BarcodeFormat2, and second a Number whose Int value goes to
                    // QrDialogs.localizedString as the label id.
                    val entry = items[intValue] as Pair<*, *>
                    composerImpl.U(1374304670)

                    val format = entry.first as BarcodeFormat2

                    val label = QrDialogs.localizedString((entry.second as Number).toInt(), composerImpl)

                    @Suppress("UNCHECKED_CAST")
                    val barcodeType: W0_2<BarcodeFormat2> = holder as X_2<BarcodeFormat2>

                    val selected = barcodeType.value === format

                    composerImpl.U(459979634)
                    // Reuse depends only on g(format) and the j.a test; barcodeType does not enter
                    // the check.
                    val formatChanged = composerImpl.g(format)
                    var cb = composerImpl.I()
                    if (formatChanged || cb === androidx.compose.runtime.j.a) {
                        cb = SelectionCallback(
                            1,
                            format,
                            barcodeType,
                        )
                        composerImpl.f0(cb)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = cb as () -> Unit
                    composerImpl.p(false)

                    // The first argument is null, and the label, selected flag and onClick come
                    // from the steps above.
                    ComposeScreens.ToggleRow(
                        null,
                        theme,
                        label,
                        selected,
                        onClick,
                        composerImpl,
                        0,
                    )

                    // U(459985348) brackets the divider and is closed by the first p(false) below.
                    // The second p(false) closes U(1374304670).
                    composerImpl.U(459985348)
                    // Divider between rows, not after the last one
                    if (intValue < (state as List<*>).size - 1) {
                        B0.X3_2.f(
                            androidx.compose.foundation.layout.c_2.d(R0.o_2.c, 1.0f),
                            1f,
                            theme.dividerColor,
                            composerImpl,
                            54,
                            0,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                } else {
                    // When L returns false, O() is the only composer call in this branch.
                    composerImpl.O()
                }
            }
        }
        // Both variants, drawn or skipped, return Unit.
        return Unit
    }
}
