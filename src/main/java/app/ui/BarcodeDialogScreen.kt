/*
 * Builds the barcode creation dialog. It reads the chosen type from the barcode view model and
 * remembers the form's states. It then hands everything to CreateResultContent inside
 * AlertDialogHost, with a close button as the header. Most states are remembered without keys, so
 * they survive recomposition but keep their first values. The hint is the exception: it is keyed
 * on the type.
 */
package app.ui

import android.app.Activity
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.BarcodeFormatLength
import app.data.AppData
import app.qrcode.ImageHolder
import app.theme.LocalAppColors
import app.ui.compose.adsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * BARCODE_DIALOG: the barcode form (CreateResultContent) for the type the Create tab's BARCODE grid chose
 * (ResultActionRunner kind 7 sets it on the barcode view model), in the create dialogs' scaffold with its close
 * button. Its states: the text, the type's limit, the error line (null while there is none), whether the error
 * shows (which hides the hint row), the type's hint (BarcodeViewModel.loadText), whether ads are off (premium),
 * and the colour chosen on the options card (black at first). Its button (ScanResultAction kind 0) checks the
 * input by the type's rules, draws it into the holder and then [onShowResult] shows the barcode's result.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun BarcodeDialogScreen(activity: Activity, onClose: () -> Unit, onShowResult: () -> Unit) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val barcodeViewModel = getBarcodeViewModel()
    val holder = viewModel<ImageHolder>()
    val type = barcodeViewModel.barcodeType.collectAsState().value
    // Runs on every recomposition, tagging crash reports with this screen while it is shown.
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "BarcodeDialog")
    // Remembered without a key, so it keeps the type from the first composition even if the flow
    // later emits another.
    val typeState = remember { mutableStateOf(type) }
    val textState = remember { mutableStateOf("") }
    // BarcodeFormatLength receives the state object itself and is called only once, on first
    // composition.
    val maxLengthState = remember { mutableStateOf(BarcodeFormatLength(typeState)) }
    @Suppress("UNCHECKED_CAST")
    val errorState = remember { mutableStateOf<String?>(null) } as MutableState<String>
    val isEditingState = remember { mutableStateOf(false) }
    // Keyed on type: a new type runs loadText again and takes the view model's text, or empty if
    // that text is null.
    val hintState = remember(type) {
        barcodeViewModel.loadText(context, type)
        mutableStateOf(barcodeViewModel.text.value ?: "")
    }
    val isPremium = AppData.isPremium.collectAsState()
    val hideAdsState = remember { mutableStateOf(isPremium.value) }
    // Rewritten on every recomposition, so the form follows premium changes that the collected
    // flow reports.
    hideAdsState.value = isPremium.value
    val windowSizeClass = calculateWindowSizeClass(activity)
    val focusState = remember { mutableIntStateOf(0) }
    // Black until the options card picks another colour.
    val colorState = remember { mutableIntStateOf(AndroidColor.BLACK) }
    val scrollState = rememberScrollState()
    val nativeAdViewModel = adsViewModel()
    // Both slots close over the states above, so form edits persist for as long as this screen
    // stays in composition.
    AlertDialogHost(
        activity = activity,
        onDismissButton = { AdvanceCloseButton(activity) { onClose() } },
        colorState = colors.background,
        onConfirmButton = {
            CreateResultContent(
                scrollState, colors, context, !isTabletLayout(), textState, maxLengthState, typeState, errorState,
                isEditingState, hintState, hideAdsState, windowSizeClass, nativeAdViewModel, holder, onShowResult,
                focusState, colorState
            ).invoke(currentComposer, 0)
        }
    )
}
