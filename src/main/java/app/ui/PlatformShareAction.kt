/*
 * Runs a share flow for one of five platforms chosen by kind, then fills the draft
 * QrContentViewModel from the path in pathRef. The platform's run check receives pathState wrapped
 * in a setter lambda, along with appContext, progressState, urlState and pathRef. When it returns
 * true, a QR bitmap is generated from pathRef.element, the draft's text fields and its barcodeType
 * are set to match the platform, and onDone is called last.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import app.checks.ScanSourceCheck
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.qrcode.QrContentViewModel
import app.sharing.FacebookShareTask
import kotlin.jvm.internal.Ref

class PlatformShareAction(
    private val pathRef: Ref.ObjectRef<String>,
    private val draft: QrContentViewModel,
    private val onDone: () -> Unit,
    private val pathState: MutableState<String?>,
    private val appContext: Context,
    private val progressState: MutableState<String>,
    private val urlState: H0_2,
    private val kind: Int,
) : () -> Unit {

    /**
     * The parameter list swaps the order of urlState and progressState, and kind is fixed at 4, so
     * this constructor always follows the else branch and yields TYPE_YOUTUBE.
     */
    constructor(
        pathRef: Ref.ObjectRef<String>,
        draft: QrContentViewModel,
        onDone: () -> Unit,
        pathState: MutableState<String?>,
        appContext: Context,
        urlState: H0_2,
        progressState: MutableState<String>,
    ) : this(pathRef, draft, onDone, pathState, appContext, progressState, urlState, 4)

    override fun invoke() {
        // Kinds 0 to 3 give TYPE_FACEBOOK, TYPE_INSTAGRAM, TYPE_SNAPCHAT and TYPE_TWITTER, and any
        // other kind gives TYPE_YOUTUBE.
        when (kind) {
            0 -> {
                val ok = FacebookShareTask.run(StateSetterLambda(pathState, 11), appContext, progressState, urlState, pathRef)
                if (ok) {
                    // pathRef.element is read only after the check returns true, so the bitmap and
                    // both text fields use the value present at that point.
                    val bitmap = AppUtils.generateQrCode(pathRef.element)
                    draft.setBitmap(bitmap)
                    // content is reset to empty while the display and secondary text both receive
                    // the path, so no content from an earlier item stays in the draft.
                    draft.content = ""
                    draft.setDisplayText(pathRef.element)
                    draft.setSecondaryText(pathRef.element)
                    draft.barcodeType = BarcodeFormat2.TYPE_FACEBOOK
                    // onDone runs only after every draft field is set, and it does not run at all
                    // when the check returns false.
                    onDone()
                }
            }
            1 -> {
                val ok = ScanSourceCheck.run(StateSetterLambda(pathState, 19), appContext, progressState, urlState, pathRef)
                if (ok) {
                    val bitmap = AppUtils.generateQrCode(pathRef.element)
                    draft.setBitmap(bitmap)
                    draft.content = ""
                    draft.setDisplayText(pathRef.element)
                    draft.setSecondaryText(pathRef.element)
                    draft.barcodeType = BarcodeFormat2.TYPE_INSTAGRAM
                    onDone()
                }
            }
            2 -> {
                val ok = ShareRequestTask.run(StateChangeLambda(pathState, 3), appContext, progressState, urlState, pathRef)
                if (ok) {
                    val bitmap = AppUtils.generateQrCode(pathRef.element)
                    draft.setBitmap(bitmap)
                    draft.content = ""
                    draft.setDisplayText(pathRef.element)
                    draft.setSecondaryText(pathRef.element)
                    draft.barcodeType = BarcodeFormat2.TYPE_SNAPCHAT
                    onDone()
                }
            }
            3 -> {
                val ok = StringResources.run(FocusStateSetterLambda(pathState, 7), appContext, progressState, urlState, pathRef)
                if (ok) {
                    val bitmap = AppUtils.generateQrCode(pathRef.element)
                    draft.setBitmap(bitmap)
                    draft.content = ""
                    draft.setDisplayText(pathRef.element)
                    draft.setSecondaryText(pathRef.element)
                    draft.barcodeType = BarcodeFormat2.TYPE_TWITTER
                    onDone()
                }
            }
            else -> {
                val ok = PainterResources.run(FocusStateSetterLambda(pathState, 11), appContext, progressState, urlState, pathRef)
                if (ok) {
                    val bitmap = AppUtils.generateQrCode(pathRef.element)
                    draft.setBitmap(bitmap)
                    draft.content = ""
                    draft.setDisplayText(pathRef.element)
                    draft.setSecondaryText(pathRef.element)
                    draft.barcodeType = BarcodeFormat2.TYPE_YOUTUBE
                    onDone()
                }
            }
        }
    }
}
