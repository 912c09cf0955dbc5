/*
 * Chooses the trailing content of one history row from a shared boolean. When it is true, the row
 * shows h0_2.a bound to the row's Ref.BooleanRef. Otherwise it shows a G_2.b layout whose two
 * slots come from C3_2 and UiSlotContent.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import B0.C3_2
import B0.E_2
import B0.G_2
import B0.h0_2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import kotlin.jvm.internal.Ref
import app.ui.UiSlotContent
import app.qrcode.HistoryStore
import w4.ThemeColors
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.p
import androidx.compose.runtime.y

/**
 * HistoryItemsContent passes its deletedList as historyList, the row's selection ref as
 * isLegacyFlowEnabled, the scan item as deleteDataFromDB and its expanded state as isClicked.
 */
fun HistoryScreenContent(
    isLegacyFlowEnabled: Ref.BooleanRef,
    historyList: MutableState<Boolean>,
    sharedPreferenceKey: HistoryStore,
    deleteDataFromDB: ScanDataModal,
    data: ThemeColors,
    isClicked: MutableState<Boolean>,
    context: Context,
    composer: Composer,
    changed: Int
) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && (composer as n_2).y()) {
        composer.O()
    } else {
        val composerImpl = composer as n_2
        if (historyList.value) {
            composerImpl.U(-1009894423)
            // h0_2.a gets the ref's current element, read at composition, together with an E_2
            // built from that same ref, tag 17, the store and the item.
            h0_2.a(
                isLegacyFlowEnabled.element,
                E_2(isLegacyFlowEnabled, 17, sharedPreferenceKey, deleteDataFromDB),
                null,
                false,
                null,
                composerImpl,
                0
            )
            composerImpl.p(false)
        } else {
            composerImpl.U(-1008190508)
            // C3_2 gets only the item, while UiSlotContent gets the theme colours, the isClicked
            // flag, the context, the item and the store.
            G_2.b(
                M0.l_2.d(137909527, C3_2(deleteDataFromDB, 9), composerImpl),
                null,
                M0.l_2.d(
                    -1815603303,
                    UiSlotContent(data, isClicked, context, deleteDataFromDB, sharedPreferenceKey),
                    composerImpl
                ),
                composerImpl,
                390
            )
            composerImpl.p(false)
        }
    }
}
