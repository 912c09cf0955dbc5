package app.qrcode

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.storage.DatabaseProvider
import app.util.AppUtils
import app.util.BarcodeFormat2

import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LiveData

class BarcodeViewModel : ViewModel() {

    companion object {
        var instance: BarcodeViewModel? = null
    }

    private val scanResultState = MutableStateFlow<String?>(null)
    val scanResult = scanResultState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<Boolean?>(null)
    val error = errorState.asStateFlow()

    private val barcodeTypeState = MutableStateFlow(BarcodeFormat2.TYPE_ALL)
    val barcodeType = barcodeTypeState.asStateFlow()

    private val titleLiveData = MutableLiveData<Int>()
    val title = titleLiveData

    private val descriptionLiveData = MutableLiveData<Int>()
    val description = descriptionLiveData
    @JvmField
    var content:String?=""

    private val textLiveData = MutableLiveData<String>()
    val text = textLiveData

    val dialogVisibleState = mutableStateOf(false)
    @JvmField
    val dialogResultState = mutableStateOf<Any?>(null)

    fun clearDialog() {
        dialogVisibleState.value = false
        dialogResultState.value = null
    }

    // Branches are keyed by the BarcodeFormat2 ordinal
    fun loadText(context: Context,barcodeType:BarcodeFormat2){
      // Only ordinals 22 to 33 get their own text; every other format, including TYPE_ALL, falls
      // to the else branch. Reordering the enum silently changes which text is shown.
      when(barcodeType.ordinal){
          // Four branches and the default append a digit count such as "7 + 1" between two
          // resource strings; the rest use one string alone.
          22-> textLiveData.value = context.getText(2131755187).toString() +", 7 + 1 "+context.getText(2131755082)
          23-> textLiveData.value = context.getText(2131755186).toString() +", 12 + 1 "+context.getText(2131755082)
          24-> textLiveData.value =
              context.getText(2131755191).toString() +", 7 + 1 "+context.getText(2131755082)
          25-> textLiveData.value = context.getText(2131755190).toString() +", 11 + 1 "+context.getText(2131755082)
          26-> textLiveData.value = context.getText(2131755183).toString()
          27-> textLiveData.value = context.getText(2131755184).toString()
          28-> textLiveData.value = context.getText(2131755182).toString()
          29-> textLiveData.value = context.getText(2131755188).toString()+", 13 + 1 "+context.getText(2131755082)
          30-> textLiveData.value = context.getText(2131755189).toString()
          31-> textLiveData.value =  context.getText(2131755181).toString()
          32-> textLiveData.value = context.getText(2131755185).toString()
          33-> textLiveData.value = context.getText(2131755180).toString()
          else-> textLiveData.value = context.getText(2131755140).toString() +", 7 + 1 "+context.getText(2131755082)

      }
    }

    // Branches are keyed by the BarcodeFormat2 ordinal
    fun loadDescription(barcodeType:BarcodeFormat2){
        var titleButton = 0
        // Same ordinal range as loadText, 22 to 33; anything else publishes the same fallback
        // resource id.
        when(barcodeType.ordinal){
            22-> titleButton = 2131755140
            23-> titleButton = 2131755139
            24-> titleButton = 2131755600
            25-> titleButton = 2131755599
            26-> titleButton = 2131755091
            27-> titleButton = 2131755092
            28-> titleButton = 2131755090
            29-> titleButton = 2131755201
            30-> titleButton = 2131755322
            31-> titleButton = 2131755089
            32-> titleButton = 2131755125
            33-> titleButton = 2131755067
            else-> titleButton = 2131755549
        }
        // Observers receive a string resource id, not text, so they must resolve it themselves.
        descriptionLiveData.value=titleButton
    }



    // Branches are keyed by the BarcodeFormat2 ordinal
    fun loadTitle(barcodeType:BarcodeFormat2){

        var titleButton = 0
        // Ordinal 5 has no branch and takes the else value, and ordinals 8 and 34 share one title.
        when(barcodeType.ordinal){
            0-> titleButton = 2131755458
            1-> titleButton = 2131755427
            2-> titleButton = 2131755456
            3-> titleButton = 2131755438
            4-> titleButton = 2131755540
            6-> titleButton = 2131755487
            7-> titleButton = 2131755477
            8, 34-> titleButton = 2131755467
            9-> titleButton = 2131755435
            10-> titleButton = 2131755499
            11-> titleButton = 2131755452
            12-> titleButton = 2131755491
            13-> titleButton = 2131755483
            14-> titleButton = 2131755501
            15-> titleButton = 2131755494
            16-> titleButton = 2131755503
            17-> titleButton = 2131755551
            18-> titleButton = 2131755481
            19-> titleButton = 2131755482
            20-> titleButton = 2131755488
            21-> titleButton = 2131755585
            22-> titleButton = 2131755549
            23-> titleButton = 2131755548
            24-> titleButton = 2131755583
            25-> titleButton = 2131755584
            26-> titleButton = 2131755542
            27-> titleButton = 2131755543
            28-> titleButton = 2131755541
            29-> titleButton = 2131755450
            30-> titleButton = 2131755461
            31-> titleButton = 2131755429
            32-> titleButton = 2131755433
            33-> titleButton = 2131755424
            else-> titleButton = 2131755492
        }
        // Publishes a resource id; always set, since every path assigns titleButton.
        titleLiveData.value=titleButton
    }
    fun setBarcodeType(barcodeType: BarcodeFormat2) {
        barcodeTypeState.value = barcodeType
       // Reads the shared loading state without changing it.
       AppUtils.loadingState
    }

    // The history rows and the barcode list set the scan's or the format's type under these names;
    // each is the barcode type above (all of them are given the same type on the history paths).
    fun setFormatType(barcodeType: BarcodeFormat2) = setBarcodeType(barcodeType)

    fun setResultType(barcodeType: BarcodeFormat2) = setBarcodeType(barcodeType)

    fun setSelectedType(barcodeType: BarcodeFormat2) = setBarcodeType(barcodeType)

    // A history scan's data, which the result dialog shows: the content above.
    var resultData: String?
        get() = content
        set(value) {
            content = value
        }

    // The scan result dialog's names (QrActions.ShowInfoDialog, ScanResultScreen.resultSheet): the
    // code's type as the StateFlow above, and the title's string id (loadTitle) as the LiveData itself.
    val codeType: StateFlow<BarcodeFormat2>
        get() = barcodeType

    val titleRes: LiveData<Int>
        get() = title

    // The barcode last scanned (camera or picture), whose fields the result sheet (resultSheet) reads;
    // scanResult above holds text only.
    val scannedBarcode = MutableStateFlow<com.google.mlkit.vision.barcode.common.Barcode?>(null)

    // The result sheet (resultSheet) saves the scan it shows as a history row, through the sheet's
    // effect (CounterUpdateCoroutine): the title again, the saved-scan count plus one, then in the
    // background the row (ScanSaveCoroutine: the code's type number, the title's text as the row's
    // title, the data, and the time of saving).
    suspend fun saveScan(context: Context, data: String, type: BarcodeFormat2, titleRes: Int) {
        // A history row's sheet (SCAN_HISTORY_RESULT) shows a scan already saved.
        if (com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity.dialogType == app.util.ScanSource.SCAN_HISTORY_RESULT) return
        val dataRef = kotlin.jvm.internal.Ref.ObjectRef<String>()
        dataRef.element = data
        app.ui.CounterUpdateCoroutine(this, context, mutableStateOf(type), mutableStateOf(titleRes), dataRef).invoke()
    }

    // The flag DetailScreenContent clears when its banner reports an error (set as StateFlowImpl.h(null, false));
    // nothing else in the tree reads it.
    val dialogVisible = MutableStateFlow(false)
}
