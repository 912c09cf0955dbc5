/*
 * Dispatches one of eleven actions by kind, casting the untyped payload, host, context and
 * callback to the types that kind needs. The secondary constructors fix kind to 1, 2, 4, 7 or 9
 * and move their typed arguments into the primary constructor's slots. The actions are: sharing a
 * bitmap through AppUtils.shareBitmap with a FilePathCallback, launching FullScreenDialogsActivity
 * after setting its dialogType, updating a filter or selection list, applying a cropped logo, and
 * sharing a created code with a randomly chosen message. Objects that do not match the kind make a
 * cast throw ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i
import app.qrcode.logoResIds
import app.qrcode.updateLogo
import app.launcher.ActivityLauncher
import app.launcher.launch
import app.barcode.BarcodeDecoder
import purchase.PurchaseStatus
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.util.ScanSource
import app.barcode.FormatItem
import app.qrcode.AdDisplayViewModel
import app.qrcode.BarcodeViewModel
import app.qrcode.DataListViewModel
import review.DelayedAction
import app.qrcode.HistoryStore
import app.qrcode.ImageHolder
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.canhub.cropper.CropImageView
import java.util.Random
import kotlin.jvm.internal.Ref
import com.briletia.qr.barcode.scanner.reader.generator.R

// The meaning of payload, host, context and callback depends on kind.
class ResultActionRunner(
    private val payload: Any,
    private val host: Any,
    private val context: Any,
    private val callback: Any,
    private val kind: Int,
) : () -> Unit {

    /**
     * Builds kind 2, which shares the given bitmap directly.
     */
    constructor(host: Activity, context: Context, payload: Bitmap, callback: BarcodeViewModel) :
        this(payload, host, context, callback, 2)

    /**
     * Builds kind 1, where payload is the purchase-status state and the context slot holds the
     * AdDisplayViewModel.
     */
    constructor(payload: MutableState<*>, context: AdDisplayViewModel, host: Activity, callback: () -> Unit) :
        this(payload, host, context, callback, 1)

    /**
     * Builds kind 9. The ObjectRef fills the callback slot and holds the BarcodeDecoder that the
     * branch creates lazily, so passing the same ref reuses one decoder.
     */
    constructor(payload: List<*>, host: CreateDataModal, callback: Ref.ObjectRef<*>, context: Context) :
        this(payload, host, context, callback, 9)

    constructor(payload: FormatItem, context: Context, callback: BarcodeViewModel, host: ActivityLauncher) :
        this(payload, host, context, callback, 7)

    /**
     * Builds kind 4. Its argument order differs from the kind 7 constructor, and the two are told
     * apart by their parameter types.
     */
    constructor(callback: BarcodeViewModel, payload: ScanDataModal, host: ActivityLauncher, context: Context) :
        this(payload, host, context, callback, 4)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 shares nothing when the holder's bitmap is null.
                val bitmapHolder = payload as ImageHolder
                val bitmap = bitmapHolder.bitmap
                if (bitmap != null) {
                    AppUtils.shareBitmap(
                        host as Activity,
                        context as Context,
                        bitmap,
                        FilePathCallback(callback as BarcodeViewModel, 0),
                    )
                }
            }
            1 -> {
                val loadStatus = (payload as MutableState<*>).value
                // DelayedAction is posted to the main looper with a 500 ms delay only when the
                // status equals PurchaseStatus.FAIL. The callback below runs at once in every
                // case, ahead of the delayed action.
                if (loadStatus == PurchaseStatus.FAIL) {
                    val displayState = context as AdDisplayViewModel
                    val activity = host as Activity
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedAction(0, activity, displayState),
                        500L,
                    )
                }
                (callback as () -> Unit).invoke()
            }
            2 -> {
                AppUtils.shareBitmap(
                    host as Activity,
                    context as Context,
                    payload as Bitmap,
                    FilePathCallback(callback as BarcodeViewModel, 1),
                )
            }
            3 -> {
                // The ref must hold a view, because !! throws if it is null. A null cropped image
                // skips both the logo update and the callback.
                val cropView = (payload as Ref.ObjectRef<CropImageView?>).element!!
                val croppedImage = cropView.croppedImage
                if (croppedImage != null) {
                    val viewModel = host as QrCodeViewModel
                    viewModel.logoBitmap = croppedImage
                    // The logo fields change together: the bitmap is set, the drawable and
                    // resource ids are cleared, and then updateLogo runs, so the cropped image is
                    // the only logo source left set.
                    viewModel.logoType.i(1)
                    viewModel.logoDrawable = null
                    viewModel.logoResIds = null
                    viewModel.updateLogo(context as Context)
                    (callback as () -> Unit).invoke()
                }
            }
            4 -> {
                val scanModal = payload as ScanDataModal
                val formatItem = scanModal.getTypeInfo()
                val barcode = callback as BarcodeViewModel
                barcode.setResultType(formatItem)
                barcode.setFormatType(scanModal.getTypeInfo())
                barcode.content = scanModal.data.toString()
                // dialogType is a static field assigned before the intent is built, and the launch
                // goes through the host ActivityLauncher.
                FullScreenDialogsActivity.dialogType = ScanSource.SCAN_HISTORY_RESULT
                val intent = Intent(context as Context, FullScreenDialogsActivity::class.java)
                (host as ActivityLauncher).launch(intent)
            }
            5 -> {
                val onClick = payload as HistoryStore
                val typeState = context as MutableState<*>
                // When the HistoryStore is active the filter goes to it, otherwise to the
                // DataListViewModel. host is invoked afterward either way.
                if (onClick.isActive) {
                    onClick.setFilter(typeState.value as BarcodeFormat2)
                } else {
                    val value = typeState.value as BarcodeFormat2
                    (callback as DataListViewModel).setFilter(value)
                }
                (host as () -> Unit).invoke()
            }
            6 -> {
                val bitmap = (payload as QrContentViewModel).qrBitmap
                if (bitmap != null) {
                    AppUtils.shareBitmap(
                        host as Activity,
                        context as Context,
                        bitmap,
                        FilePathCallback(callback as BarcodeViewModel, 2),
                    )
                }
            }
            7 -> {
                val format2 = payload as FormatItem
                val ctx = context as Context
                val barcode = callback as BarcodeViewModel
                val launcher = host as ActivityLauncher
                // Any exception from logging, the category lookup or the launch is printed and
                // swallowed. A failure after setFormatType still leaves that format set on the
                // view model.
                try {
                    val param = Bundle()
                    param.putString("BarcodeCreate", format2.engName)
                    FirebaseAnalytics.getInstance(ctx).logEvent("BarcodeEvent", param)
                    val formatType = format2.formatType
                    val barcodeCategory = BarcodeUtil.toBarcodeCategory(formatType)
                    barcode.setFormatType(formatType)
                    FullScreenDialogsActivity.dialogType = barcodeCategory
                    val intent = Intent(ctx, FullScreenDialogsActivity::class.java)
                    launcher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val viewModel = payload as DataListViewModel
                // Selection mode is switched on first. The id is added only if it is absent from
                // the current list, and the BooleanRef records that an addition happened, so a
                // duplicate id changes neither.
                viewModel.selectionMode.updateState(null, true)
                val value = (callback as MutableState<*>).value as List<Any?>
                val modal = host as CreateDataModal
                if (!value.contains(modal.id)) {
                    viewModel.addSelection(modal.id)
                    (context as Ref.BooleanRef).element = true
                }
            }
            9 -> {
                val formatList = payload as List<*>
                val createModal = host as CreateDataModal
                val item = createModal.type
                val containsFormat = formatList.contains(item)
                val ctx = context as Context
                // Types found in formatList get a bitmap from createBarcodeBitmap using the data
                // and colour, or null when data is null. Other items use the personalized image
                // path when it is non-empty, and otherwise a QR code generated from data.
                val bitmap = if (containsFormat) {
                    val data = createModal.data
                    if (data != null) {
                        BarcodeUtil.createBarcodeBitmap(
                            data,
                            createModal.getTypeInfo(),
                            createModal.barCodeColor,
                        )
                    } else {
                        null
                    }
                } else {
                    val logoPath = createModal.personalizedQrCodePath
                    if (logoPath != null && logoPath.length != 0) {
                        val decoderRef = callback as Ref.ObjectRef<BarcodeDecoder?>
                        // The decoder is created only while the ref is empty, so later calls with
                        // the same ref reuse it.
                        if (decoderRef.element == null) {
                            decoderRef.element = BarcodeDecoder(ctx)
                        }
                        if (decoderRef.element != null) {
                            BarcodeDecoder.loadBitmap(logoPath)
                        } else null
                    } else {
                        AppUtils.generateQrCode(createModal.data)
                    }
                }
                // nextInt(4) returns 0 to 3. Values 1 to 3 pick share_text_1 to share_text_3, and
                // 0 falls to share_text_4.
                val shareRandom = Random().nextInt(4)
                val stringRes = when (shareRandom) {
                    1 -> R.string.share_text_1
                    2 -> R.string.share_text_2
                    3 -> R.string.share_text_3
                    else -> R.string.share_text_4
                }
                // The share text joins, in order, the chosen message, the store listing prefix,
                // this app's package name and a trailing space.
                val shareText = ComposeUtils.concatFour(
                    ComposeUtils.getStringResource(ctx, stringRes),
                    " https://play.google.com/store/apps/details?id=",
                    ctx.packageName,
                    " ",
                )
                // The bitmap may be null here, for example for a listed format whose data is null,
                // and it is passed on as is.
                AppUtils.shareContent(
                    ctx,
                    bitmap,
                    shareText,
                    "QR Code Scanner & Generator - thought it would be helpful!",
                    "QR Scanner and Generator",
                )
            }
            else -> {
                // Works like kind 8 but on the HistoryStore: selection mode is switched on, the id
                // is added only if absent, and the BooleanRef is then set to true.
                val onClick = payload as HistoryStore
                onClick.selectionMode.updateState(null, true)
                val value = (callback as MutableState<*>).value as List<Any?>
                val modal = host as ScanDataModal
                if (!value.contains(modal.id)) {
                    onClick.addSelection(modal.id)
                    (context as Ref.BooleanRef).element = true
                }
            }
        }
    }
}
