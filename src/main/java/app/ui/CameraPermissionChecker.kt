package app.ui

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import app.data.AppData
import app.theme.LocalAppColors
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import helpers.PermissionHelper

/**
 * The camera permission check as the scan button and the deny screen's effects call it; its companion also holds
 * the URL and Product QR create forms under the names the forms' restart lambda (ComposeRowLambda) calls.
 */
class CameraPermissionChecker {
    companion object {
        @JvmStatic
        fun hasCameraPermission(context: Context): Boolean = PermissionHelper.hasCameraPermission(context)

        /** True when the camera permission is granted. */
        @JvmStatic
        fun check(context: Context): Boolean = PermissionHelper.hasCameraPermission(context)

        /**
         * The URL create form (ComposeRowLambda kind 15), written from its submit actions in the style of the text
         * form (BarcodeUtil.ShowTextDialog): "Generate QR" is ScanResultAction kind 1 (checkAndRequestPermission
         * checks the URL, then the code is drawn into the view model as TYPE_URL and onShowResult runs) and
         * "Personalized" is ScanResultAction kind 2 (the same check, then onPersonalizedQr with TYPE_URL).
         */
        @JvmStatic
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun PermissionRationaleDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
            val context = LocalContext.current
            val activity = LocalActivity.current!!
            val colors = LocalAppColors.current
            val scrollState = rememberScrollState()
            val isPremium = AppData.isPremium.collectAsState()
            val isTablet = isTabletLayout()
            val qrViewModel = getQrViewModel()
            // Tags crash reports with the screen that is open.
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "UrlDialog")
            val urlInput = remember { mutableStateOf("") }
            val errorState = remember { mutableStateOf<String?>(null) }
            // Set by the check when the URL is rejected.
            val focusRequest = remember { mutableStateOf(false) }
            // The check leaves the code text and its "URL: " line here.
            val resultQR = Ref.ObjectRef<String>()
            resultQR.element = ""
            val resultFinal = Ref.ObjectRef<String>()
            resultFinal.element = ""
            // ScanResultAction takes the error line in its Boolean-typed slot and only writes messages (String or
            // null) to it, through CallbackBinder.
            val errorSlot = errorState.let { it as MutableState<Boolean> }
            AlertDialogHost(
                activity = activity,
                onDismissButton = { AdvanceCloseButton(activity) { onDismissRequest.invoke() } },
                colorState = colors.background,
                onConfirmButton = {
                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                        AdvanceMediumTitle(context.getString(R.string.title_url))
                        VSpace(12)
                        AdvanceTextField(context, urlInput, KeyboardType.Uri, label = context.getString(R.string.hint_enter_url))
                        errorState.value?.let { AdvanceErrorText(text = it) }
                        VSpace(if (isTablet) 30 else 20)
                        AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
                            ScanResultAction(
                                resultQR, qrViewModel, resultFinal, { onShowResult.invoke() }, errorSlot, context,
                                focusRequest, urlInput
                            ).invoke()
                        })
                        VSpace(12)
                        AdvanceButton(text = context.getString(R.string.personalized_button), onClick = {
                            ScanResultAction(
                                context, { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, resultQR,
                                resultFinal, errorSlot, focusRequest, urlInput, mutableStateOf(isPremium.value)
                            ).invoke()
                        })
                        VSpace(if (isTablet) 30 else 20)
                    }
                }
            )
        }

        /**
         * The Product QR create form (ComposeRowLambda kind 8): the first commit's FormContentLambda variant 0
         * (product, GTIN, notes and website). "Generate QR" is ProductShareAction mode 0 (PermissionHelper.validate
         * builds the code text, which is drawn into the view model as TYPE_PRODUCT_QRCODE before onShowResult runs)
         * and "Personalized" is ProductShareAction mode 1 (the same check, then onPersonalizedQr with
         * TYPE_PRODUCT_QRCODE). An empty error text shows no error line.
         */
        @JvmStatic
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun PermissionDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
            val context = LocalContext.current
            val activity = LocalActivity.current!!
            val colors = LocalAppColors.current
            val scrollState = rememberScrollState()
            val isPremium = AppData.isPremium.collectAsState()
            val isTablet = isTabletLayout()
            // The personalized button reads unlocked for premium users, or after three or more recorded scans.
            val isUnlocked = isPremium.value || AppData.prefs.getSafeScanCount(context) >= 3
            val qrViewModel = getQrViewModel()
            // Tags crash reports with the screen that is open.
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ProductQrDialog")
            val urlInput = remember { mutableStateOf("") }
            val productInput = remember { mutableStateOf("") }
            val gtinInput = remember { mutableStateOf("") }
            val notesInput = remember { mutableStateOf("") }
            val productError = remember { mutableStateOf("") }
            val gtinError = remember { mutableStateOf("") }
            val urlError = remember { mutableStateOf("") }
            // The check leaves the code text here, and whether the GTIN passed.
            val codeRef = Ref.ObjectRef<String>()
            codeRef.element = ""
            val gtinValid = Ref.BooleanRef()
            AlertDialogHost(
                activity = activity,
                onDismissButton = { AdvanceCloseButton(activity) { onDismissRequest.invoke() } },
                colorState = colors.background,
                onConfirmButton = {
                    FormContentLambda(
                        scrollState, colors, context, activity, productInput, productError, gtinInput, gtinError,
                        notesInput, urlInput, urlError, isPremium as MutableState<Boolean>, isTablet, isUnlocked,
                        codeRef as Ref.ObjectRef<Any?>, qrViewModel, onShowResult, gtinValid, onPersonalizedQr
                    ).invoke(currentComposer, 0)
                }
            )
        }
    }
}

/**
 * rememberLauncherForActivityResult(contract, onResult) as the compiled-form code calls it,
 * with the Composer and its changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun CameraPermissionChecker.Companion.launcher(
    contract: androidx.activity.result.contract.ActivityResultContract<Any?, Any?>,
    onResult: (Any?) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
): androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?> {
    var launcher: androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>? = null
    B0.runComposable(composer) {
        launcher = androidx.activity.compose.rememberLauncherForActivityResult(contract) { onResult(it) }
    }
    return launcher!!
}
