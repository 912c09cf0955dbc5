package app.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.X_2
import app.qrcode.DataListViewModel
import app.qrcode.QrContentViewModel
import app.theme.ThemeColors
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import java.text.SimpleDateFormat

/**
 * The created history list's item content (DataListHeader) under the name MainScreenCallbacks kind 0
 * builds it by, from that class's shared fields: the premium flag, the selected ids and the selection
 * mode come as the untyped states the callback class stores, and the rows as its untyped list.
 */
@Suppress("UNCHECKED_CAST")
fun ListItemContentHolder(
    activity: Activity,
    context: Context,
    isPremium: MutableState<Any?>,
    selectedIds: MutableState<Any?>,
    selectionMode: MutableState<Any?>,
    launcher: e.k_2,
    dateFormat: SimpleDateFormat,
    dataList: List<*>,
    modals: List<*>,
    indexRef: kotlin.jvm.internal.x,
    colors: ThemeColors,
    viewModel: DataListViewModel,
    contentViewModel: QrContentViewModel,
): DataListHeader = DataListHeader(
    activity, context, isPremium as X_2<Boolean>, selectedIds as X_2<List<Int>>, selectionMode as X_2<Boolean>,
    launcher, dateFormat, dataList as List<CreateDataModal>, modals, indexRef, colors, viewModel, contentViewModel,
)
