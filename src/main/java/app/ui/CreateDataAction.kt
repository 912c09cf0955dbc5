/*
 * Acts as one click handler whose job depends on mode. Mode 0 validates an email form and, on
 * success, fills the QrContentViewModel with a QR bitmap and texts tagged as email. Mode 1 does
 * the same for a location. Any other mode, which the first constructor sets to 2, handles a tap on
 * a saved item: with selection mode on it toggles the item's id in the DataListViewModel
 * selection, otherwise it draws a barcode or QR bitmap into the view model and opens
 * FullScreenDialogsActivity through the result launcher. The untyped fields hold different kinds
 * of object depending on the constructor, and invoke casts them to suit its mode, so each instance
 * must come from the constructor meant for its mode.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import app.barcode.BarcodeBitmaps
import app.barcode.BarcodeFormatter
import app.common.ScanSourceMatcher
import app.barcode.BarcodeDecoder
import app.qrcode.DataListViewModel
import app.qrcode.QrContentViewModel
import app.ui.compose.CallbackBinder
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.util.ScanSource
import kotlin.jvm.internal.Ref

/**
 * Implements () -> Unit, so an instance can be passed directly wherever a no-argument callback is
 * expected.
 */
class CreateDataAction : () -> Unit {
    val mode: Int
    /**
     * In modes 0 and 1 its element is read as the string to encode once validation passes; in mode
     * 2 it caches a BarcodeDecoder created on first use.
     */
    val encoderRef: Ref.ObjectRef<Any?>
    val resultHolder: QrContentViewModel
    /**
     * A CreateDataModal in mode 2; in modes 0 and 1 a Ref.ObjectRef whose element becomes the
     * secondary text.
     */
    val modal: Any
    /**
     * A DataListViewModel used for selection in mode 2; in modes 0 and 1 a callback run after a
     * successful validation.
     */
    val historyActions: Any
    val checkedState: MutableState<Boolean>
    val selectedListState: MutableState<List<Int>>
    val context: Context
    /**
     * In mode 2 a Ref.BooleanRef that receives the item's selected flag after a toggle; otherwise
     * a MutableState<Boolean> handed to the validator.
     */
    val containsFlag: Any
    /**
     * In mode 2 the list of types that take the formatted-barcode path; otherwise a
     * MutableState<Boolean> handed to the validator.
     */
    val selectedIds: Any
    /**
     * An ActivityResultLauncher<Intent> in mode 2, used to open the result screen; otherwise a
     * MutableState<Boolean> handed to the validator.
     */
    val launcher: Any

    constructor(
        modal: CreateDataModal,
        historyActions: DataListViewModel,
        selectedIds: Ref.BooleanRef,
        selectedList: List<Any?>,
        resultHolder: QrContentViewModel,
        encoderRef: Ref.ObjectRef<Any?>,
        context: Context,
        checkedState: MutableState<Boolean>,
        selectedListState: MutableState<List<Int>>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // Fixed at 2, so invoke always takes its saved-item branch for instances built here.
        mode = 2
        this.modal = modal
        this.historyActions = historyActions
        this.containsFlag = selectedIds
        this.selectedIds = selectedList
        this.resultHolder = resultHolder
        this.encoderRef = encoderRef
        this.context = context
        this.checkedState = checkedState
        this.selectedListState = selectedListState
        this.launcher = launcher
    }

    constructor(
        encoderRef: Ref.ObjectRef<Any?>,
        resultHolder: QrContentViewModel,
        selectedIds: Ref.ObjectRef<Any?>,
        onDone: () -> Unit,
        checkedState: MutableState<Boolean>,
        selectedListState: MutableState<List<Int>>,
        context: Context,
        modalState: MutableState<Boolean>,
        historyState: MutableState<Boolean>,
        launcher: MutableState<Boolean>,
        mode: Int
    ) {
        // Callers pick the form this way: 0 selects the email validator and result type, 1 selects
        // the location ones.
        this.mode = mode
        this.encoderRef = encoderRef
        this.resultHolder = resultHolder
        this.modal = selectedIds
        this.historyActions = onDone
        this.checkedState = checkedState
        this.selectedListState = selectedListState
        this.context = context
        this.containsFlag = modalState
        this.selectedIds = historyState
        this.launcher = launcher
    }

    override fun invoke() {
        val done = Unit
        var text: String = ""
        val result = resultHolder
        val historyActionsRef = historyActions
        val selected = selectedListState
        val checked = checkedState

        when (mode) {
            0 -> {
                val emailBinder = CallbackBinder(checked, 27)
                val emailBinder2 = CallbackBinder(selected, 28)
                val encoder = modal as Ref.ObjectRef<*>
                val d = encoderRef
                val first = selectedIds as MutableState<Boolean>
                val second = launcher as MutableState<Boolean>

                // Only a true result writes to the view model and runs the callback; on false
                // nothing is changed.
                if (ScanSourceMatcher.matches(
                        emailBinder,
                        emailBinder2,
                        context,
                        containsFlag as MutableState<Boolean>,
                        first,
                        second,
                        encoder,
                        d
                    )
                ) {
                    // Both the bitmap and the display text come from the string the validator left
                    // in encoderRef, and content is reset to empty.
                    result.setBitmap(AppUtils.generateQrCode((d.element as String)))
                    result.content = ""
                    result.setDisplayText(d.element as String)
                    result.setSecondaryText(encoder.element as String)
                    // The type is set last, so the callback after it runs only once the result
                    // holder is fully filled.
                    result.type = BarcodeFormat2.TYPE_EMAIL
                    (historyActionsRef as kotlin.jvm.functions.Function0<*>).invoke()
                }
                return done
            }

            1 -> {
                val locBinder = FacebookShareTask(checked, 26)
                val locBinder2 = FacebookShareTask(selected, 21)
                val d = encoderRef
                val encoder = modal as Ref.ObjectRef<*>
                val first = selectedIds as MutableState<Boolean>
                val second = launcher as MutableState<Boolean>

                // Same flow as mode 0, except that encoderRef is passed before the modal ref and
                // the result is tagged as a location.
                if (LocationForm.validateLocation(
                        locBinder,
                        locBinder2,
                        context,
                        containsFlag as MutableState<Boolean>,
                        first,
                        second,
                        d,
                        encoder
                    )
                ) {
                    result.setBitmap(AppUtils.generateQrCode((d.element as String)))
                    result.content = ""
                    result.setDisplayText(d.element as String)
                    result.setSecondaryText(encoder.element as String)
                    result.type = BarcodeFormat2.TYPE_LOCATION
                    (historyActionsRef as kotlin.jvm.functions.Function0<*>).invoke()
                }
                return done
            }

            else -> {
                val d = encoderRef
                val model = checked.value
                val modalValue = modal as CreateDataModal
                var bitmap: Bitmap? = null

                // With selection mode on, a tap only toggles selection and never opens the result
                // screen.
                if (model) {
                    val contains = selected.value.contains(modalValue.id)
                    val viewModel = historyActionsRef as DataListViewModel
                    val type = modalValue.id

                    // Toggles membership: for example, if id 7 is already in the list, it is
                    // removed from viewModel.selection; otherwise addSelection(7) adds it.
                    if (contains) {
                        val selection = viewModel.selection
                        selection.value = selection.value - type
                    } else {
                        viewModel.addSelection(type)
                    }

                    // Re-reads selectedListState after the toggle and stores whether the id is now
                    // in it, which lets the BooleanRef holder see the outcome.
                    val s6 = selected.value.contains(type)
                    val typeInfo = containsFlag as Ref.BooleanRef
                    typeInfo.element = s6
                } else {
                    val g1 = modalValue.type
                    val h = modalValue.personalizedQrCodePath
                    val color = modalValue.barCodeColor
                    val value = modalValue.barcodeValue

                    // Types in the list get a formatted linear barcode; all other items take
                    // either the typeNumber 35 path or the QR image path.
                    if ((selectedIds as List<*>).contains(g1)) {
                        // UPC-E is first formatted with the last argument false; if formatting or
                        // drawing throws, it is retried with true, and if that also throws, bitmap
                        // stays null.
                        if (modalValue.getTypeInfo() == BarcodeFormat2.TYPE_UPC_E) {
                            try {
                                text = (if (value != null) BarcodeFormatter.formatBarcode(
                                    BarcodeFormat2.TYPE_UPC_E,
                                    value,
                                    false
                                ) else null).toString()
                                bitmap = BitmapFactoryHelper.createBarcodeBitmap(
                                    text, modalValue.getTypeInfo(), color
                                )
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                                try {
                                    text = (if (value != null) BarcodeFormatter.formatBarcode(
                                        BarcodeFormat2.TYPE_UPC_E,
                                        value,
                                        true
                                    ) else null).toString()
                                    bitmap = BitmapFactoryHelper.createBarcodeBitmap(
                                        text, modalValue.getTypeInfo(), color
                                    )
                                } catch (e4: Exception) {
                                    e4.printStackTrace()
                                }
                            }
                        } else {
                            text = (if (value != null) BarcodeFormatter.formatBarcode(
                                modalValue.getTypeInfo(),
                                value,
                                false
                            ) else null).toString()
                            bitmap = BitmapFactoryHelper.createBarcodeBitmap(
                                text, modalValue.getTypeInfo(), color
                            )
                        }

                        // renderBarcode receives the raw bitmap, which is null if both UPC-E
                        // attempts failed, together with the text and color; its result replaces
                        // barcodeBitmap.
                        resultHolder.barcodeBitmap = BarcodeBitmaps.renderBarcode(
                            modalValue.getTypeInfo(),
                            bitmap,
                            text,
                            color
                        )

                        // A null barcodeValue leaves the holder's earlier value in place.
                        if (value != null) {
                            resultHolder.barcodeValue = value
                        }
                        resultHolder.setBarcodeType(modalValue.getTypeInfo())
                    } else {
                        val c1 = modalValue.typeNumber
                        val h2 = modalValue.data
                        // For typeNumber 35 the data string, not barcodeValue, is drawn; when data
                        // is null nothing is drawn and barcodeBitmap keeps its earlier value.
                        if (c1 == 35) {
                            val barcode = if (h2 != null) BitmapFactoryHelper.createBarcodeBitmap(
                                h2,
                                modalValue.getTypeInfo(),
                                color
                            ) else null

                            if (h2 != null) {
                                bitmap = BarcodeBitmaps.renderBarcode(
                                    modalValue.getTypeInfo(),
                                    barcode,
                                    h2,
                                    color
                                )
                            }

                            if (bitmap != null) {
                                resultHolder.barcodeBitmap = bitmap
                            }

                            if (value != null) {
                                resultHolder.barcodeValue = value
                            }

                            resultHolder.setBarcodeType(modalValue.getTypeInfo())
                        } else {
                            // If personalizedQrCodePath is null, h!! throws, and the catch below
                            // only logs it, so nothing is stored.
                            try {
                                val h1: Bitmap
                                // An empty path means the QR code is generated from data; a
                                // non-empty path means a saved image is loaded from that path.
                                if (h!!.isEmpty()) {
                                    h1 = AppUtils.generateQrCode(h2)
                                } else {
                                    // Creates at most one BarcodeDecoder per handler instance and
                                    // keeps it in encoderRef for later taps.
                                    if (d.element == null) {
                                        d.element = BarcodeDecoder(context)
                                    }
                                    val decoder = d.element as BarcodeDecoder
                                    // A null result from loadBitmap throws here and ends in the
                                    // same log-only catch.
                                    h1 = BarcodeDecoder.loadBitmap(h)!!
                                }
                                resultHolder.setBitmap(h1)
                                if (value != null) {
                                    resultHolder.barcodeValue = value
                                }
                                resultHolder.setBarcodeType(modalValue.getTypeInfo())
                            } catch (e: Exception) {
                                // Failures are only logged, and the result screen below still
                                // opens with whatever the holder already contained.
                                Log.e("GHJUI", "e..." + e)
                            }
                        }
                    }

                    // Set before the launch because the intent carries no extras; this static
                    // field is the only marker of where the launch came from.
                    FullScreenDialogsActivity.source = ScanSource.CREATE_HISTORY_RESULT
                    val intent = Intent(context, FullScreenDialogsActivity::class.java)
                    (launcher as ActivityResultLauncher<Intent>).launch(intent)
                }
                return done
            }
        }
    }
}
