/*
 * Composes one slot of the scan-history lazy list, where slot positions mix ads with saved scans.
 * Every fifth slot (index 4, 9, 14, ...) goes to AdViews.showAdaptiveBannerAd when ads are on and
 * the open count has reached the start count. Otherwise that slot stays empty. The other slots map
 * back to historyList through an index that subtracts the ad slots. A scan row starts with a date
 * header when its formatted date differs from the entry before it. It then shows a box whose
 * action objects and trailing content share the item, the selection list, deletedList and a
 * per-row boolean reference.
 */
package app.ui2

import Y0.e
import Y0.k
import R0.d
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import B0.E2_2
import B0.H5
import B0.I2_2
import B0.P2_2
import B0.X3_2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import app.ui.ScanResultContent
import app.ui.IconResources
import app.ui.ScanResultAction
import app.ui.ResultActionRunner
import app.qrcode.BarcodeViewModel
import app.qrcode.HistoryStore
import w4.ThemeColors
import app.util.AppUtils
import ads.AdViews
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
 * index is the slot position in the lazy list, not a position in historyList, and isSelected holds
 * the ids of the scans that are currently selected.
 */
fun LazyItemScope.HistoryItemsContent(
    index: Int,
    composer: Composer,
    changed: Int,
    noAds: MutableState<Boolean>,
    historyList: List<ScanDataModal>,
    deletedList: MutableState<Boolean>,
    isSelected: MutableState<List<Int>>,
    formatter: SimpleDateFormat,
    data: ThemeColors,
    context: Context,
    activity: Activity,
    historyStore: HistoryStore,
    viewModel: BarcodeViewModel,
    launcher: app.launcher.ActivityLauncher
)
{
    // Only when bits 0x30 of changed are clear is index checked through the composer, adding 32 or
    // 16; for example changed 0x80 with the 16 case gives dirty 0x90, which passes the 0x91 == 144
    // test below, so the slot is skipped if y() also returns true.
    val dirty = if ((changed and 0x30) == 0) {
        changed or (if ((composer as n_2).e(index)) 32 else 16)
    } else {
        changed
    }
    // Skip when nothing changed and the composer allows skipping
    if ((dirty and 0x91) == 144 && (composer as n_2).y()) {
        composer.O()
        return
    }
    // (index + 1) % 5 == 0 picks slots 4, 9, 14 and so on; both branches inside return, so such a
    // slot never shows a scan row even when no ad is drawn.
    if ((index + 1) % 5 == 0) {
        if (!noAds.value) {
            // The open count and the ad start count are read through the shared language manager
            // with the given context each time an ad slot is composed.
            val preferences = AppUtils._languageManager
            // Ads appear only once the open count has reached the configured start count.
            if (preferences.getOpenCount(
                    context
                ) >= preferences.getAdStartCount(context)) {
                val adComposer = composer as n_2
                adComposer.U(2120039114)
                AdViews.showAdaptiveBannerAd(null, context, activity, true, adComposer, 3072)
                // This X3_2.f call with the same arguments also follows the date header and the
                // scan row, so every visible block ends the same way.
                X3_2.f(null, 1.0f, 0L, adComposer, 48, 5)
                adComposer.p(false)
                return // Skip the item when it's a multiple of five
            }
        }
        // With no ad shown the slot stays empty: the rows' indexes below already leave it out.
        return
    }
    val composerImpl = composer as n_2
    composerImpl.U(2121066423)
    // Items Index Adjustment
    val adjustedIndex = index - (index / 5)


    // Ensure we do not render beyond the list size
    if (adjustedIndex < historyList.size) {
        val item = historyList[adjustedIndex]
        // For slot 5 the previous entry is entry 3, shown in slot 3, so the date comparison looks
        // past the ad slot between them; entry 0 has no previous entry and always gets a header.
        val previousItem = if (adjustedIndex > 0) historyList[adjustedIndex - 1] else null

        composerImpl.U(1730979929)
        // A new false state is made with b_2.y(false) and passed to f0 only when I() returns
        // androidx.compose.runtime.j.a; otherwise the returned object is reused. In both cases it
        // becomes expanded, which HistoryScreenContent receives as isClicked.
        var remembered = composerImpl.I()
        if (remembered === androidx.compose.runtime.j.a) {
            remembered = androidx.compose.runtime.b_2.y(false)
            composerImpl.f0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val expanded = remembered as MutableState<Boolean>
        composerImpl.p(false)
        // This is a plain Ref.BooleanRef, not Compose state, so the two action objects and the
        // trailing slot lambda read and write one shared flag. It starts as whether item.id is in
        // isSelected, and changing it does not by itself trigger recomposition.
        val isOnClick = Ref.BooleanRef()
        isOnClick.element = isSelected.value.contains(item.id)

        // baseModifier is the starting modifier for the column, the header row, the header text
        // and the item box below.
        val baseModifier = R0.o_2.c
        val columnModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
        val columnPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = R0.a_2.c(columnModifier, composerImpl)
        val nodeFactory = q1.j.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = q1.j.f
        androidx.compose.runtime.b_2.C(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocals = q1.j.e
        androidx.compose.runtime.b_2.C(setLocals, composerImpl, columnLocals)
        val setKeyHash = q1.j.g
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            com.google.android.gms.measurement.internal.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = q1.j.d
        androidx.compose.runtime.b_2.C(setModifier, composerImpl, columnMaterialized)

        composerImpl.U(2081014442)
        // time feeds both the header test and the header text, so the header shows exactly the
        // string the comparison used.
        val time = item.timeInMillis
        // Date check to display the date header
        if (index == 0 || previousItem == null || formatter.format(time) != formatter.format(
                previousItem.timeInMillis
            )
        ) {
            val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 12.0f)
            val rowAlignment = R0.c_2.C
            val rowPolicy = n0.V_2.a(n0.k_2.a, rowAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = R0.a_2.c(rowModifier, composerImpl)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composerImpl, rowPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composerImpl, rowLocals)
            if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composerImpl, rowMaterialized)
            // The header is the ic_more_dots painter with content description "more", followed by
            // the formatted date in font_regular at size 15, both in data.contentColor.
            E2_2.b(IconResources.getPainter(R.drawable.ic_more_dots, composerImpl), "more", null, data.contentColor, composerImpl, 48, 4)
            val dateText = formatter.format(time)
            val textModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.o(baseModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14),
                1.0f
            )
            val fontSize = z5.b_2.L(15)
            val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
            val textStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
            H5.b(
                dateText, textModifier, data.contentColor, null, fontSize, null, fontFamily, 0L, null, null, 0L, 0,
                false, 1, 0, null, textStyle, composerImpl, 24624, 24576, 114536
            )
            composerImpl.p(true)
            X3_2.f(null, 1.0f, 0L, composerImpl, 48, 5)
        }
        composerImpl.p(false)

        // History item list
        val itemModifier = androidx.compose.foundation.a_2.g(
            androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
            ResultActionRunner(historyStore, item, isOnClick, isSelected, 10),
            ScanResultAction(item, historyStore, isOnClick, viewModel, deletedList, isSelected, launcher, context)
        )
        // The scan row sits in a box built on itemModifier, whose two action objects receive
        // historyStore, the item, isOnClick and isSelected. ScanResultAction also gets the view
        // model, deletedList, the launcher and the context.
        val boxPolicy = n0.p_2.d(R0.c_2.c, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxMaterialized = R0.a_2.c(itemModifier, composerImpl)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        androidx.compose.runtime.b_2.C(setMeasurePolicy, composerImpl, boxPolicy)
        androidx.compose.runtime.b_2.C(setLocals, composerImpl, boxLocals)
        if (composerImpl.O || composerImpl.I() != boxKeyHash) {
            com.google.android.gms.measurement.internal.a_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.C(setModifier, composerImpl, boxMaterialized)
        val primaryColor = Y0.q_2.e
        val secondaryColor = Y0.q_2.k
        // Y0.q_2.e fills the first colour argument and Y0.q_2.k fills the other eight.
        val itemColors = I2_2(
            primaryColor, secondaryColor, secondaryColor, secondaryColor, secondaryColor,
            secondaryColor, secondaryColor, secondaryColor, secondaryColor
        )
        // The first, third and fourth slots are ScanResultContent for the item with variants 3, 4
        // and 5, and the second is null. The fifth calls HistoryScreenContent with the slot's own
        // composer and changed value, passing deletedList where that function takes historyList.
        P2_2.a(
            M0.l_2.d(1833168616, ScanResultContent(item, 3), composerImpl),
            null,
            M0.l_2.d(473245701, ScanResultContent(item, 4), composerImpl),
            M0.l_2.d(1451593828, ScanResultContent(item, 5), composerImpl),
            M0.l_2.d(-1865025341, { slotComposer: Any?, slotChanged: Any? ->
                HistoryScreenContent(
                    isOnClick,
                    deletedList,
                    historyStore,
                    item,
                    data,
                    expanded,
                    context,
                    slotComposer as Composer,
                    (slotChanged as Number).toInt()
                )
            }, composerImpl),
            itemColors,
            0.0f,
            0.0f,
            composerImpl,
            224262,
            390
        )
        composerImpl.p(true)
        X3_2.f(null, 1.0f, 0L, composerImpl, 48, 5)
        composerImpl.p(true)
    }
    // This closing call pairs with U(2121066423) opened before the range check, so it also runs
    // when adjustedIndex is past the end of historyList and nothing else is drawn.
    composerImpl.p(false)
}
