/*
 * Runs the confirm step of a QR-generation form: it validates the inputs for one content type and,
 * if they pass, encodes them into a QR bitmap stored in the shared QrContentViewModel. `kind` 0
 * validates SMS input, 1 Skype input, and any other value uses generic validation and encodes a
 * Spotify search URL. Each validator gets two setters that write into stateA and flagA, turning
 * null into "". It also receives context, stateB, flagB and the two Ref holders. After a
 * successful check, the values in dataRef and labelRef become the encoded data and the labels, and
 * onDone runs last.
 */
package app.ui

import android.content.Context
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.ui.validateSkypeInput as validateSkype

/**
 * dataRef and labelRef are mutable holders, so values written into them during validation are
 * visible here afterwards.
 */
class ShareResultAction(
    val dataRef: Ref.ObjectRef<String>,
    val content: QrContentViewModel,
    val labelRef: Ref.ObjectRef<String>,
    val onDone: () -> Unit,
    val stateA: MutableState<String>,
    val flagA: MutableState<String>,
    val context: Context,
    val stateB: MutableState<String>,
    val flagB: MutableState<String>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Nothing in the view model changes and onDone is not called unless validation
                // returns true.
                if (validateSmsInput(
                        { stateA.value = it ?: "" },
                        { flagA.value = it ?: "" },
                        context,
                        stateB,
                        flagB,
                        dataRef,
                        labelRef,
                    )
                ) {
                    // The QR encodes dataRef as it stands after validation, and the same string is
                    // shown as displayText, while content is cleared to "".
                    val bitmap = AppUtils.generateQrCode(dataRef.element)
                    content.bitmap = bitmap
                    content.content = ""
                    content.displayText = dataRef.element
                    content.secondaryText = labelRef.element
                    content.barcodeType = BarcodeFormat2.TYPE_SMS
                    onDone()
                }
            }
            1 -> {
                // Here labelRef is passed before dataRef, the reverse of the other two branches,
                // so which holder receives which value depends on validateSkype's parameter order.
                if (validateSkype(
                        { stateA.value = it ?: "" },
                        { flagA.value = it ?: "" },
                        context,
                        stateB,
                        flagB,
                        labelRef,
                        dataRef,
                    )
                ) {
                    val bitmap = AppUtils.generateQrCode(dataRef.element)
                    content.bitmap = bitmap
                    content.content = ""
                    content.displayText = dataRef.element
                    content.secondaryText = labelRef.element
                    content.barcodeType = BarcodeFormat2.TYPE_SKYPE
                    onDone()
                }
            }
            else -> {
                if (validateInputs(
                        { stateA.value = it ?: "" },
                        { flagA.value = it ?: "" },
                        context,
                        stateB,
                        flagB,
                        dataRef,
                        labelRef,
                    )
                ) {
                    val bitmap = AppUtils.generateQrCode("https://open.spotify.com/search/" + dataRef.element)
                    content.bitmap = bitmap
                    content.content = ""
                    content.displayText = "https://open.spotify.com/search/" + dataRef.element
                    content.secondaryText = labelRef.element
                    content.barcodeType = BarcodeFormat2.TYPE_SPOTIFY
                    onDone()
                }
            }
        }
    }
}
