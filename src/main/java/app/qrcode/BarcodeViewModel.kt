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
import com.briletia.qr.barcode.scanner.reader.generator.R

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
          22-> textLiveData.value = context.getText(R.string.hint_ean_8).toString() +", 7 + 1 "+context.getText(R.string.check_digit)
          23-> textLiveData.value = context.getText(R.string.hint_ean_13).toString() +", 12 + 1 "+context.getText(R.string.check_digit)
          24-> textLiveData.value =
              context.getText(R.string.hint_upc_e).toString() +", 7 + 1 "+context.getText(R.string.check_digit)
          25-> textLiveData.value = context.getText(R.string.hint_upc_a).toString() +", 11 + 1 "+context.getText(R.string.check_digit)
          26-> textLiveData.value = context.getText(R.string.hint_code_39).toString()
          27-> textLiveData.value = context.getText(R.string.hint_code_93).toString()
          28-> textLiveData.value = context.getText(R.string.hint_code_128).toString()
          29-> textLiveData.value = context.getText(R.string.hint_itf_14).toString()+", 13 + 1 "+context.getText(R.string.check_digit)
          30-> textLiveData.value = context.getText(R.string.hint_pdf_417).toString()
          31-> textLiveData.value =  context.getText(R.string.hint_codabar).toString()
          32-> textLiveData.value = context.getText(R.string.hint_data_matrix).toString()
          33-> textLiveData.value = context.getText(R.string.hint_aztec).toString()
          else-> textLiveData.value = context.getText(R.string.desc_ean_8).toString() +", 7 + 1 "+context.getText(R.string.check_digit)

      }
    }

    // Branches are keyed by the BarcodeFormat2 ordinal
    fun loadDescription(barcodeType:BarcodeFormat2){
        var titleButton = 0
        // Same ordinal range as loadText, 22 to 33; anything else publishes the same fallback
        // resource id.
        when(barcodeType.ordinal){
            22-> titleButton = R.string.desc_ean_8
            23-> titleButton = R.string.desc_ean_13
            24-> titleButton = R.string.desc_upc_e
            25-> titleButton = R.string.desc_upc_a
            26-> titleButton = R.string.desc_code_39
            27-> titleButton = R.string.desc_code_93
            28-> titleButton = R.string.desc_code_128
            29-> titleButton = R.string.desc_itf_14
            30-> titleButton = R.string.desc_pdf_417
            31-> titleButton = R.string.desc_codabar
            32-> titleButton = R.string.desc_data_matrix
            33-> titleButton = R.string.desc_aztec
            else-> titleButton = R.string.title_ean_8
        }
        // Observers receive a string resource id, not text, so they must resolve it themselves.
        descriptionLiveData.value=titleButton
    }



    // Branches are keyed by the BarcodeFormat2 ordinal
    fun loadTitle(barcodeType:BarcodeFormat2){

        var titleButton = 0
        // Ordinal 5 has no branch and takes the else value, and ordinals 8 and 34 share one title.
        when(barcodeType.ordinal){
            0-> titleButton = R.string.title_my_card
            1-> titleButton = R.string.title_contact
            2-> titleButton = R.string.title_location
            3-> titleButton = R.string.title_event
            4-> titleButton = R.string.title_clipboard
            6-> titleButton = R.string.title_text
            7-> titleButton = R.string.title_sms
            8, 34-> titleButton = R.string.title_product
            9-> titleButton = R.string.title_email
            10-> titleButton = R.string.title_wifi
            11-> titleButton = R.string.title_instagram
            12-> titleButton = R.string.title_twitter
            13-> titleButton = R.string.title_spotify
            14-> titleButton = R.string.title_whatsapp
            15-> titleButton = R.string.title_viber
            16-> titleButton = R.string.title_youtube
            17-> titleButton = R.string.title_facebook
            18-> titleButton = R.string.title_skype
            19-> titleButton = R.string.title_snapchat
            20-> titleButton = R.string.title_telegram
            21-> titleButton = R.string.title_upi
            22-> titleButton = R.string.title_ean_8
            23-> titleButton = R.string.title_ean_13
            24-> titleButton = R.string.title_upc_e
            25-> titleButton = R.string.title_upc_a
            26-> titleButton = R.string.title_code_39
            27-> titleButton = R.string.title_code_93
            28-> titleButton = R.string.title_code_128
            29-> titleButton = R.string.title_itf_14
            30-> titleButton = R.string.title_pdf_417
            31-> titleButton = R.string.title_codabar
            32-> titleButton = R.string.title_data_matrix
            33-> titleButton = R.string.title_aztec
            else-> titleButton = R.string.title_url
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
