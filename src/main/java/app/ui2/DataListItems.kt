/*
 * Draws one position of a list that mixes saved entries with native ad cards. DataListHeader is
 * called with the position, the composer and flags. Every fifth position may become an ad card.
 * Other positions map back to an entry in dataList. For an entry, it may first draw a date header,
 * then a list item. ResultActionRunner and CreateDataAction supply the item's handlers, and
 * CardRotate supplies its end content. A per-row selected flag is derived from selectedIds and
 * shared by the handlers and CardRotate. A menuVisible state is kept per row through the composer
 * and handed to CardRotate.
 */
package app.ui2

import kotlin.jvm.internal.c
import Y0.e
import Y0.k
import R0.d
import B0.E2_2
import B0.H5
import B0.I2_2
import B0.P2_2
import B0.X3_2
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.X_2
import ads.AdViews
import app.qrcode.DataListViewModel
import app.qrcode.QrContentViewModel
import app.ui.CreateDataAction
import app.ui.CreateDataContentLambda
import app.ui.DataModalSlot
import app.ui.ResultActionRunner
import app.ui.PainterResources
import app.ui.compose.ThemeColors
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import java.text.Format
import java.text.SimpleDateFormat
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Holds everything one row needs, so a single instance can be invoked for every position. dataList
 * is indexed by data position, not by list position. selectedIds, selectionMode and isPremium are
 * read through .value during each call.
 */
class DataListHeader(
    val activity: Activity,
    val context: Context,
    val isPremium: X_2<Boolean>,
    val selectedIds: X_2<List<Int>>,
    val selectionMode: X_2<Boolean>,
    val launcher: e.k_2,
    val dateFormat: SimpleDateFormat,
    val dataList: List<CreateDataModal>,
    val modals: List<*>,
    val indexRef: kotlin.jvm.internal.x,
    val colors: ThemeColors,
    val viewModel: DataListViewModel,
    val contentViewModel: QrContentViewModel,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p2 is the list position, which counts ad slots as well as entries. p3 is the composer
        // and p4 is the flags value from the caller.
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.k_2
        val flags = (p4 as Number).toInt()
        // When bits 0x30 of flags are clear, they are filled in from the composer's check of
        // index: 32 if it returns true, 16 if not. Otherwise the caller's flags are kept as given.
        val changed = if ((flags and 0x30) == 0) {
            flags or (if ((composer as androidx.compose.runtime.n_2).e(index)) 32 else 16)
        } else {
            flags
        }
        // When the masked flags equal 144 and the composer's y() also returns true, only
        // composer.O() is called and the row body is not run.
        if ((changed and 0x91) == 144 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            // Every fifth position is an ad slot
            val adSlot = (index + 1) % 5
            val activity = this.activity
            val context = this.context
            // An ad card needs three things at once: the position is a fifth slot, the user is not
            // premium, and AdsConfig's count for this context has reached its threshold. For
            // example, index 9 with count 2 and threshold 3 shows no ad card, so that position
            // draws nothing.
            if (adSlot == 0 && !isPremium.value &&
                AdsConfig.instance.let { it.getCount(context) >= it.getThreshold(context) }
            ) {
                val composerImpl = composer as androidx.compose.runtime.n_2
                composerImpl.U(-135846008)
                AdViews.nativeAdCard(null, context, activity, true, composerImpl, 3072)
                // The ad card is followed by the same X3_2.f call that closes every data row, so
                // ad slots and entries end alike.
                X3_2.f(null, 1, 0L, composerImpl, 48, 5)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as androidx.compose.runtime.n_2
                composerImpl.U(-134143767)
                // Data index without the ad slots before this position
                val position = index - index / 5
                val items = dataList
                // Indexes past the end of dataList draw nothing. A short list therefore never
                // reads out of bounds. An ad slot with no ad shown stays empty (its row is the next slot's).
                if (adSlot != 0 && position < items.size) {
                    val modal = items[position]
                    val previous: CreateDataModal?
                    if (position > 0) {
                        // The previous entry is the neighbour in dataList, not in the list. An
                        // entry that follows an ad slot is therefore compared with the entry
                        // before the slot.
                        previous = items[position - 1]
                    } else {
                        previous = null
                    }
                    composerImpl.U(-697095237)
                    // A new state is created from false only when the composer returns j.a.
                    // Otherwise the stored state is reused, so each row's menuVisible survives
                    // recomposition.
                    var remembered = composerImpl.I()
                    if (remembered === androidx.compose.runtime.j.a) {
                        remembered = androidx.compose.runtime.b_2.y(false)
                        composerImpl.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val menuVisible = remembered as X_2<Boolean>
                    composerImpl.p(false)
                    // Recomputed on every call from selectedIds.value and modal.id. The same
                    // object is handed to ResultActionRunner, CreateDataAction and CardRotate, so
                    // all three see one flag for this row.
                    val selected = kotlin.jvm.internal.t_2()
                    selected.c = selectedIds.value.contains(modal.id)
                    val baseModifier = R0.o_2.c
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    val columnPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, composerImpl, 0)
                    // The column, the date row and the item box are each set up the same way. The
                    // measure policy, locals, key hash and modifier are applied in that order, and
                    // the key hash is applied only under the composer.O or I() mismatch test.
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = R0.a_2.c(columnModifier, composerImpl)
                    val constructor = q1.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = q1.j.f
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composerImpl, columnPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, composerImpl, columnLocals)
                    val setCompositeKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != columnKey) {
                        com.google.android.gms.measurement.internal.a_2.t(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, composerImpl, columnMaterialized)
                    composerImpl.U(6029996)
                    val timestamp = modal.timestamp
                    val format: Format = dateFormat
                    val colors = this.colors
                    // Date header when the day differs from the previous item
                    if (index == 0 || previous == null || format.format(timestamp) != format.format(previous.timestamp)) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 12f)
                        val verticalAlignment = R0.c_2.C
                        val rowPolicy = n0.V_2.a(n0.k_2.a, verticalAlignment, composerImpl, 48)
                        val rowKey = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowMaterialized = R0.a_2.c(rowModifier, composerImpl)
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.i0()
                        }
                        androidx.compose.runtime.b_2.C(setMeasurePolicy, composerImpl, rowPolicy)
                        androidx.compose.runtime.b_2.C(setLocals, composerImpl, rowLocals)
                        if (composerImpl.O || composerImpl.I() != rowKey) {
                            com.google.android.gms.measurement.internal.a_2.t(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.b_2.C(setModifier, composerImpl, rowMaterialized)
                        // The row draws the ic_more_dots icon, with description "more", before the
                        // date text, in the theme's contentColor.
                        E2_2.b(PainterResources.painter(R.drawable.ic_more_dots, composerImpl), "more", null, colors.contentColor, composerImpl, 48, 4)
                        // The timestamp is formatted again here, giving the same string used in
                        // the comparison above.
                        val dateText = format.format(timestamp)
                        val textModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 10f, 0.0f, 0.0f, 0.0f, 14), 1.0f
                        )
                        // The date is 15 sp in font resource R.font.font_regular and limited to one line.
                        val fontSize = z5.b_2.L(15)
                        val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                        val textStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                        H5.b(
                            dateText, textModifier, colors.contentColor, null, fontSize, null, fontFamily, 0L, null, null,
                            0L, 0, false, 1, 0, null, textStyle, composerImpl, 24624, 24576, 114536
                        )
                        composerImpl.p(true)
                        // Ends the header with the same X3_2.f call used after each entry.
                        X3_2.f(null, 1, 0L, composerImpl, 48, 5)
                    }
                    composerImpl.p(false)
                    if (adSlot == 0 && !isPremium.value &&
                        AdsConfig.instance.let { it.getCount(context) >= it.getThreshold(context) }
                    ) {
                        composerImpl.U(189276609)
                        AdViews.nativeAdCard(null, context, activity, true, composerImpl, 3072)
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(190872644)
                        // The item modifier combines two handlers built from the same modal,
                        // viewModel, selected and selectedIds. CreateDataAction also receives
                        // modals, contentViewModel, indexRef, context, selectionMode and launcher.
                        val itemModifier = androidx.compose.foundation.a_2.g(
                            androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                            ResultActionRunner(viewModel, modal, selected, selectedIds, 8),
                            CreateDataAction(
                                modal, viewModel, selected, modals, contentViewModel, indexRef, context,
                                selectionMode, selectedIds, launcher
                            )
                        )
                        val boxPolicy = n0.p_2.d(R0.c_2.c, false)
                        val boxKey = composerImpl.P
                        val boxLocals = composerImpl.m()
                        val boxMaterialized = R0.a_2.c(itemModifier, composerImpl)
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.i0()
                        }
                        androidx.compose.runtime.b_2.C(setMeasurePolicy, composerImpl, boxPolicy)
                        androidx.compose.runtime.b_2.C(setLocals, composerImpl, boxLocals)
                        if (composerImpl.O || composerImpl.I() != boxKey) {
                            com.google.android.gms.measurement.internal.a_2.t(boxKey, composerImpl, boxKey, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.b_2.C(setModifier, composerImpl, boxMaterialized)
                        val containerColor = Y0.q_2.e
                        val itemColor = Y0.q_2.k
                        // Builds I2_2 with Y0.q_2.e as the first colour and Y0.q_2.k repeated for
                        // all eight remaining colour arguments.
                        val listItemColors = I2_2(
                            containerColor, itemColor, itemColor, itemColor, itemColor,
                            itemColor, itemColor, itemColor, itemColor
                        )
                        // The item's slots are filled by CreateDataContentLambda with modes 3, 4
                        // and 5 plus CardRotate. CardRotate receives this row's selected flag and
                        // menuVisible, together with indexRef and modals.
                        P2_2.a(
                            M0.l_2.d(1120021611, CreateDataContentLambda(modal, 3), composerImpl), null,
                            M0.l_2.d(-2139705656, CreateDataContentLambda(modal, 4), composerImpl),
                            M0.l_2.d(-362969881, CreateDataContentLambda(modal, 5), composerImpl),
                            M0.l_2.d(
                                1413765894,
                                CardRotate(modal, selected, selectionMode, viewModel, colors, menuVisible, context, modals, indexRef),
                                composerImpl
                            ), listItemColors,
                            0.0f, 0.0f, composerImpl, 224262, 390
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                    // Every drawn entry, with or without a date header, ends with this X3_2.f
                    // call.
                    X3_2.f(null, 1, 0L, composerImpl, 48, 5)
                }
                composerImpl.p(false)
            }
        }
        return Unit
    }
}
