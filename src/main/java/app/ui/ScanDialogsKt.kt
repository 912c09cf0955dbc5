/*
 * Provides Compose screens and helpers for a saved-scans list, two text-input dialogs that build
 * QR content, and text and semantics utilities. HistoryContent reads scans, the type filter,
 * selection and delete-dialog state from view models, then shows one of three bodies: an empty
 * message, a no-match message, or a lazy list, with a delete confirmation dialog drawn over it
 * when showBanner is set. WifiDialog and SpotifyDialog keep their field and error state in
 * remember blocks and pass it into form content lambdas, together with Ref holders for the QR
 * string and a readable summary. validateInputs and buildWifiPayload append to those holders, so
 * each holder must start from its seeded prefix before a build. traverseSemanticsNodes walks the
 * semantics tree and reports vertically scrollable nodes as scroll-capture candidates.
 */
@file:JvmName("ScanDialogsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.scaffold.DialogScaffold as CustomDialog
import app.state.rememberContentState as rememberFormState
import app.qrcode.LikeUsViewModel
import app.ui.compose.LocalThemeColors
import app.ui.compose.isTablet
import app.ui.DeleteDialogSlots as ToolbarSlots
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shows an alert that puts ScanDialogContent in its confirm slot and takes its icon, title and
 * text from the fixed HistoryDialogSlots values; any dismiss calls onDismissRequest.
 */
@Composable
fun HistoryDialog(onDismissRequest: () -> Unit) {
    val colors = LocalThemeColors.current
    CustomAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { ScanDialogContent(colors, onDismissRequest) },
        icon = HistoryDialogSlots.icon,
        title = HistoryDialogSlots.title,
        text = HistoryDialogSlots.text
    )
}

@Composable
fun HistoryContent() {
    val context = LocalContext.current
    // The non-null assertion throws when there is no hosting activity, and the cast below throws
    // unless that activity is a MainActivity.
    val activity = LocalActivity.current!!
    val isPremium = AppUtils.isPremium.collectAsState()
    val viewModel = getHistoryViewModel()
    val barcodeViewModel = getBarcodeViewModel()
    val scanList by viewModel.scanList.observeAsState()
    val colors = LocalThemeColors.current
    val mainActivity = activity as MainActivity
    val resultViewModel = getResultViewModel()
    val showBanner by viewModel.showBanner.collectAsState()
    val selectedItems = viewModel.selectedItems.collectAsState()
    val isSelectionMode = viewModel.isSelectionMode.collectAsState()
    val deleteAll = viewModel.deleteAll.collectAsState()
    val showMessage = viewModel.showMessage.observeAsState(false)
    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition; showHistoryMessage receives the State object rather than its value.
    LaunchedEffect(Unit) {
        showHistoryMessage(context, showMessage)
    }
    // With a null key the effect is not restarted by recomposition; viewModel.onResume runs on
    // every ON_RESUME while this screen is composed, and the empty onPauseOrDispose undoes nothing
    // on pause.
    LifecycleResumeEffect(key1 = null) {
        viewModel.onResume(mainActivity)
        onPauseOrDispose { }
    }
    // Back leaves selection mode only while selection mode is on; otherwise the press goes to
    // outer handlers.
    BackHandler(enabled = isSelectionMode.value) {
        viewModel.exitSelectionMode()
    }
    // Every activity result started through this launcher is forwarded unchanged to
    // resultViewModel.onActivityResult.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        resultViewModel.onActivityResult(result)
    }
    // Until the LiveData emits, the filter reads as TYPE_ALL, so every scan is shown.
    val filterState by viewModel.filterState.observeAsState(BarcodeFormat2.TYPE_ALL)
    // A list that has not been emitted yet (null) is treated as empty.
    val scanListState = scanList ?: emptyList()
    // Matching compares each scan's getTypeInfo() with the filter value; for example, five scans
    // with two of the chosen type leave two rows.
    val filteredList = if (filterState == BarcodeFormat2.TYPE_ALL) {
        scanListState
    } else {
        scanListState.filter { it.getTypeInfo() == filterState }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The list content receives the scans the filter keeps (all of them under TYPE_ALL)
        val allScans = scanList ?: emptyList()
        // A new formatter is built on each recomposition; the fixed English locale keeps the
        // month/day/year output the same whatever the device locale.
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        // Branch order matters: an empty full list shows no_records_found first, and
        // corrupted_file_data appears only when scans exist but none of them match the filter.
        when {
            scanListState.isEmpty() -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.no_records_found),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    color = Color.Gray,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
            filteredList.isEmpty() -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.corrupted_file_data),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    color = Color.Gray,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
            else -> LazyColumn(
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // Each row gets the filtered list plus the premium flag, the selection state, the
                // launcher and the formatter, so taps and selection are handled inside
                // historyItems.
                historyItems(
                    activity, context, isPremium, selectedItems, isSelectionMode, launcher, sdf, filteredList,
                    colors, barcodeViewModel, viewModel
                )
            }
        }
        // The delete dialog overlays the list; dismissing it calls dismissDeleteDialog, and its
        // text depends on selection mode and the selected items.
        if (showBanner) {
            AlertDialog(
                onDismissRequest = { viewModel.dismissDeleteDialog() },
                confirmButton = { DeleteConfirmButton(viewModel, deleteAll) },
                dismissButton = { DeleteDismissButton(viewModel) },
                icon = ToolbarSlots.deleteIcon,
                title = ToolbarSlots.deleteTitle,
                text = { DeleteDialogText(isSelectionMode, selectedItems) }
            )
        }
    }
}

/**
 * Renders three equal-width buttons for the localized no-password, WPA and WEP labels; selection
 * is a string comparison, so selectedOption must equal one of these same localized strings to
 * highlight anything.
 */
@Composable
fun EncryptionTypeSelector(selectedOption: String, onOptionSelected: (String) -> Unit) {
    val context = LocalContext.current
    val encryptionOptions = listOf(
        context.getString(R.string.security_type_nopass),
        context.getString(R.string.security_type_wpa),
        context.getString(R.string.security_type_wep)
    )
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        encryptionOptions.forEach { option ->
            val isSelected = option == selectedOption
            // The selected option gets a dark green container and white text, the others a pale
            // green container and black text; both onClick and the selectable modifier report the
            // option through onOptionSelected.
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isSelected) Color(
                        0XFF43A047
                    ) else Color(0XFFDFF0D8)
                ),
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier
                    .height(39.dp)
                    .weight(1f)
                    .selectable(selected = isSelected, onClick = { onOptionSelected(option) }),
                onClick = { onOptionSelected(option) }
            )
            {
                Text(
                    text = option,
                    color = if (isSelected) Color.White else Color.Black,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Builds a full-screen dialog whose form content comes from InputFieldsContent, which receives the
 * text fields, their error states, the premium flags and the two result holders.
 */
@Composable
fun SpotifyDialog(
    onDismissRequest: () -> Unit,
    onShowResult: () -> Unit,
    onPersonalizedQr: (Any?, Any?, Any?) -> Unit) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = LocalThemeColors.current
    val formState = rememberFormState()
    val statePremium = AppUtils.isPremium.collectAsState()
    val isTablet = isTablet()
    // True for premium users or once the stored generated count reaches 3; for example, a
    // non-premium user with count 3 gets true and one with count 2 gets false.
    val isPremiumUser = statePremium.value || (AppUtils.preferences.getGeneratedCount(context)) >= 3
    val viewModel = getQrContentViewModel()
    val analytics = FirebaseCrashlytics.getInstance()
    // Runs on every recomposition and tags later crash reports with this screen name.
    analytics.setCustomKey("CurrentScreen", "SpotifyDialog")
    val text = remember { mutableStateOf("") }
    val selectedColor = remember { mutableStateOf("") }
    val errorMessageInput = remember { mutableStateOf<String?>(null) }
    val errorMessageColor = remember { mutableStateOf<String?>(null) }
    // These holders are not remembered, so each recomposition creates new ones and resets them to
    // a single space before passing them into the content.
    val resultQR = Ref.ObjectRef<String>()
    resultQR.element = " "
    val resultFinal = Ref.ObjectRef<String>()
    resultFinal.element = " "
    // InputFieldsContent returns a composable lambda that is invoked directly with the current
    // composer and a changed mask of 0.
    CustomDialog(
        activity = activity,
        topBar = { DialogTopBar(activity, onDismissRequest) },
        containerColor = colors.background,
        content = {
            InputFieldsContent(
                formState, colors, context, activity, text, errorMessageInput as MutableState<String>, selectedColor,
                errorMessageColor as MutableState<String>, statePremium as MutableState<Boolean>, isTablet, isPremiumUser,
                resultQR as Ref.ObjectRef<Any?>, viewModel, resultFinal as Ref.ObjectRef<Any?>, formCallback(onShowResult),
                formCallback(onPersonalizedQr), 2
            ).invoke(currentComposer, 0)
        }
    )
}

/**
 * Builds the network-credentials dialog around FormContentLambda, passing the SSID, password,
 * encryption choice, error states, a validity flag and the result holders it seeds below.
 */
@Composable
fun WifiDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: (Any?, Any?, Any?) -> Unit) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = LocalThemeColors.current
    val formState = rememberFormState()
    val statePremium = AppUtils.isPremium.collectAsState()
    val isTablet = isTablet()
    val isPremiumUser = statePremium.value || (AppUtils.preferences.getGeneratedCount(context)) >= 3
    val analytics = FirebaseCrashlytics.getInstance()
    analytics.setCustomKey("CurrentScreen", "WiFiDialog")
    // The default label is the no-password option, which matches the selected index of 1 set two
    // lines below.
    val selectedOption = remember { mutableStateOf(context.getString(R.string.security_type_nopass)) }
    val ssidInput = remember { mutableStateOf("") }
    val pwdInput = remember { mutableStateOf("") }
    val errorMessageSsid = remember { mutableStateOf<String?>(null) }
    val errorMessagePwd = remember { mutableStateOf<String?>(null) }
    // Index 1 is the no-password case in buildWifiPayload's mapping, so the text label and this
    // index start out consistent.
    val selected = remember { mutableIntStateOf(1) }
    // buildWifiPayload sets this flag to false on password problems and sets it back to true after
    // a failed build, so each attempt starts as valid.
    val isValidInput = Ref.BooleanRef()
    isValidInput.element = true
    val viewModel = getQrContentViewModel()
    val resultQR = Ref.ObjectRef<String>()
    // Seeded with the "WIFI:" prefix so buildWifiPayload can append its T:, S: and P: fields after
    // it.
    resultQR.element = "WIFI:"
    val resultFinal = Ref.ObjectRef<String>()
    resultFinal.element = ""
    CustomDialog(
        activity = activity,
        topBar = { DialogTopBar(activity, onDismissRequest) },
        containerColor = colors.background,
        content = {
            FormContentLambda(
                formState, colors, context, activity, ssidInput, errorMessageSsid, selectedOption, pwdInput,
                errorMessagePwd, selected, statePremium as MutableState<Boolean>, isTablet, isPremiumUser,
                resultQR as Ref.ObjectRef<Any?>, viewModel, resultFinal as Ref.ObjectRef<Any?>, formCallback(onShowResult),
                isValidInput, formCallback(onPersonalizedQr)
            ).invoke(currentComposer, 0)
        }
    )
}

// Returns true when at least one of the two fields holds text
fun validateInputs(
    onSsidError: (String?) -> Unit,
    onPwdError: (String?) -> Unit,
    context: Context,
    ssidInput: MutableState<String>,
    pwdInput: MutableState<String>,
    resultQR: Ref.ObjectRef<String>,
    resultFinal: Ref.ObjectRef<String>
): Boolean {
        // Only the trimmed text decides emptiness, so a field of spaces counts as empty and raises
        // the error.
        val ssidData = ssidInput.value.trim()
        val ssid = if (ssidData.isEmpty()) {
            if (ssidInput.value.trim().isEmpty()) {
               onSsidError(context.getString(R.string.artist_name_empty))
            }
                ""
        } else {
            // The summary uses the label plus the untrimmed input, and the QR holder gets the
            // input followed by a space; for example, inputs "A" and "B" turn a seed of " " into "
            // A B".
            val cd = context.getString(R.string.artist_name) + ssidInput.value
            resultQR.element = resultQR.element + ssidInput.value + " "
            onSsidError(null)
            cd
        }
        val pwd = pwdInput.value.trim()
        val pwdValue = if (pwd.isEmpty()) {
            if (pwdInput.value.trim().isEmpty()) {
                onPwdError(context.getString(R.string.song_name_empty))
            }
            ""} else {
            val dtap = context.getString(R.string.song_name) + pwdInput.value
            resultQR.element = resultQR.element + pwdInput.value

            onPwdError(null)
            dtap
        }
        // Both lines present are joined by a newline and the join is trimmed; with only one
        // present, that line is appended; with neither, the holder keeps its previous value.
        resultFinal.element = if (ssid.trim().isNotEmpty()) {
            if (pwdValue.trim().isNotEmpty()) {
                 resultFinal.element + (ssid + "\n" + pwdValue).trim()
            } else resultFinal.element + ssid
        } else {
            if (pwdValue.trim().isNotEmpty()) resultFinal.element + pwdValue else resultFinal.element
        }
    // The result ignores which error callbacks fired and is true as soon as either field is
    // non-blank.
    return ssidInput.value.trim().isNotEmpty() || pwdInput.value.trim().isNotEmpty()
}

/**
 * Appends the encryption type, SSID and password to the QR and summary holders, reports field
 * errors through the callbacks, and returns true only when the SSID is non-empty and no password
 * rule failed. For example, index 2, SSID "Home" and password "secret12" extend "WIFI:" to
 * "WIFI:T:WPA;S:Home;P:secret12;". On failure both holders are cleared and containsValidData is
 * reset to true before returning false.
 */
fun buildWifiPayload(
    context: Context,
    resultQR: Ref.ObjectRef<String>,
    resultFinal: Ref.ObjectRef<String>,
    containsValidData: Ref.BooleanRef,
    selected: MutableIntState,
    ssidInput: MutableState<String>,
    pwdInput: MutableState<String>,
    onSsidError: (String?) -> Unit,
    onPwdError: (String?) -> Unit
): Boolean {
    // 1 = no password, 2 = WPA, 3 = WEP
    val encryption = when (selected.intValue) {
        1 -> context.getString(R.string.security_type_nopass)
        2 -> "WPA"
        3 -> context.getString(R.string.security_type_wep)
        else ->  ""
    }
        // The T: field is always appended; an index outside 1..3 gives an empty type and produces
        // "T:;".
        resultQR.element = resultQR.element + "T:$encryption;"
        // The summary shows the localized WPA label while the QR string keeps the literal "WPA".
        resultFinal.element = resultFinal.element +
            context.getString(R.string.wifi_network_encryption) + (if (encryption == "WPA")
                                                                    context.getString(R.string.security_type_wpa)
                                                               else encryption) + "\n"
        val ssidText = ssidInput.value
         // A blank SSID adds no S: field and reports empty_ssid; a non-blank one is escaped for
         // the QR but shown unescaped in the summary.
         if (ssidInput.value.trim().isNotEmpty()) {
            resultQR.element = resultQR.element + "S:${escapeWifiField(ssidText)};"
            resultFinal.element = resultFinal.element +
                (context.getString(R.string.wifi_network_ssid) + ssidText).trim() + "\n"
            onSsidError(null)
        } else {
            onSsidError(context.getString(R.string.empty_ssid))
        }
         val pwdText = pwdInput.value
        // The password is ignored for the no-password option; otherwise its length is measured on
        // the raw value, so spaces count.
        if (pwdInput.value.isNotEmpty() && selected.intValue != 1) {
            val minLength = 8
            // For example, a 7-character password fails with invalid_pwd and an 8-character one is
            // appended as P:.
            if (pwdInput.value.length >= minLength) {
                resultQR.element = resultQR.element + "P:${escapeWifiField(pwdText)};"
                resultFinal.element = resultFinal.element +
                    (context.getString(R.string.wifi_network_pwd) + pwdText).trim() + "\n"
                onPwdError(null)
            } else {
                containsValidData.element = false
                onPwdError(null)
                onPwdError(context.getString(R.string.invalid_pwd))
            }
        }
        else if (selected.intValue != 1) {
            containsValidData.element = false
            onPwdError(null)
            onPwdError(context.getString(R.string.wep_passwd_warning))
        }
    // The SSID test here is on the untrimmed value, while the S: field above uses a trimmed check.
    if (ssidInput.value.isEmpty() || !containsValidData.element) {
        resultQR.element = ""
        resultFinal.element = ""
        containsValidData.element = true
        return false
    }
    return  true
}

/**
 * Backslashes are escaped first so the backslashes added for ';', ',' and ':' are not doubled
 * again; for example, "a;b" becomes "a\;b".
 */
internal fun escapeWifiField(value: String): String =
    value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace(":", "\\:")

// Uses the paragraph direction on empty lines and the bidi run direction elsewhere
fun adjustCursorOffset(layout: TextLayoutResult, index: Int): ResolvedTextDirection {
    // The bidi run direction is used when the character at index shares a line with its previous
    // or next character; an empty text or an index whose neighbours both lie on other lines falls
    // back to the paragraph direction.
    return when {
        layout.layoutInput.text.text.isNotEmpty() &&
                (
                        (index != 0 && layout.multiParagraph.getLineForOffset(index) == layout.multiParagraph.getLineForOffset(index - 1)) ||
                                (index != layout.layoutInput.text.text.length && layout.multiParagraph.getLineForOffset(index) == layout.multiParagraph.getLineForOffset(index + 1))
                        ) -> layout.getBidiRunDirection(index)
        else -> layout.getParagraphDirection(index)
    }
}

/**
 * Returns true when any LinkAnnotation range intersects the whole text span from 0 to its length;
 * a null annotation list or a list without link annotations gives false.
 */
fun containsLinks(text: AnnotatedString): Boolean {
    val length = text.text.length
    text.annotations?.let { list ->
        for (range in list) {
            if (range.item is LinkAnnotation) {
                if (intersect(0, length, range.start, range.end))
                    return true
            }
        }
    }
    return false
}

/**
 * Stores the first ViewModel obtained in the static instance field; every later call returns that
 * same object, whichever composition asks for it.
 */
@Composable
fun getLikeUsViewModel(): LikeUsViewModel {
    if (LikeUsViewModel.instance == null) {
        LikeUsViewModel.instance = viewModel<LikeUsViewModel>()
    }
    return LikeUsViewModel.instance as LikeUsViewModel
}

/**
 * Reading LocalConfiguration.current makes callers recompose on configuration changes, so the
 * returned resources are read again for the new configuration.
 */
@Composable
fun getResources2(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Suppress("EXPOSED_PARAMETER_TYPE")
fun traverseSemanticsNodes(
    root: SemanticsNode,
    depth: Int,
    collector: (ScrollCaptureCandidate) -> Unit) {
    // A LIFO stack pops the last child first, so the tree is walked depth-first starting from the
    // later children.
    val stack = MutableVector<SemanticsNode>(16)
    stack.addAll(stack.size, root.getChildren(false, false))
    while (stack.isNotEmpty()) {
        val node = stack.removeAt(stack.size - 1)
        // Hidden or disabled nodes are skipped together with their children
        if (!node.isHidden) {
            val disabled = SemanticsProperties.Disabled in node.unmergedConfig
            if (!disabled) {
                // A visible, enabled node without a coordinator throws an IllegalStateException
                // instead of being skipped.
                val coordinator = node.findCoordinatorToGetBounds()
                    ?: error("Expected semantics node to have a coordinator.")
                val bounds = coordinator.boundsInWindow().roundToIntRect()
                // Nodes with zero or negative width or height are dropped together with their
                // subtrees; for example, a node whose left and right are both 40 is never
                // searched.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    val scrollByOffset = node.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
                    val verticalRange = node.unmergedConfig.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    // A candidate needs the ScrollByOffset action and a vertical range whose
                    // maximum is above 0; a maximum of 0 means nothing to scroll, so the node's
                    // children are searched instead.
                    if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0f) {
                        // The recursive call searches the candidate's own children
                        collector.invoke(ScrollCaptureCandidate(node, depth + 1, bounds, coordinator))
                        // Depth grows by one for each nested candidate, and a candidate's children
                        // are never pushed onto this stack, so they are visited only by the
                        // recursive call.
                        traverseSemanticsNodes(node, depth + 1, collector)
                    } else {
                        stack.addAll(stack.size, node.getChildren(false, false))
                    }
                }
            }
        }
    }
}
