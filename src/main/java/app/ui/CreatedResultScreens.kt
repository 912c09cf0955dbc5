/*
 * Draws what follows the creation of a code: a result screen for QR codes and one for barcodes,
 * each with a card offering copy, save and share, plus the dialog that reports a save's path and
 * the product barcode form. The QR screen reads the shared QR and barcode view models, resolves
 * the type's icon and title, and saves a newly created code once unless its form already does; the
 * barcode screen reads an ImageHolder and saves it once on entry. The product form keeps its field
 * states here and hands them to ResultScreenContent2, sharing the ImageHolder that the barcode
 * result screen then reads.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.AppData
import app.qrcode.BarcodeViewModel
import app.qrcode.ImageHolder
import app.qrcode.QrContentViewModel
import app.theme.LocalAppColors
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Random
import kotlin.jvm.internal.Ref

// The created codes' screens, written from their first-commit bodies' calls: the result screens
// (ResultScreenContent for a QR code, MainScreenContent for a barcode) with their card (ResultCardContent,
// whose body is DataModalSlot: variant 0 for the QR view model, variant 1 for the barcode holder), the
// saved-path dialog's parts, and the product barcode form's screen (with SubmitAction). The barcode input is
// the first commit's CreateResultContent (BarcodeDialogScreen).

// The QR view model's code text and shown text under the names SaveBarcodeTask reads: the forms put the
// code's text in displayText and the text shown under it in secondaryText.
val QrContentViewModel.description: String
    get() = displayText

val QrContentViewModel.text: String
    get() = secondaryText

/** The saved-path dialog's flag: FilePathCallback sets it once a save has given its path (pathState). */
val BarcodeViewModel.showDialog: MutableState<Boolean>
    get() = dialogVisibleState

/**
 * The saved-path dialog's slots as MainScreenContent calls them: kind 0 the confirm button, which closes the
 * dialog; kind 1 the message, "Saved to:" (R.string.saved_to), a new line and the saved path, as the decompiled
 * twin of these slots (ScreenContentLambda kinds 0 and 1) draws them.
 */
class DialogContent(private val viewModel: BarcodeViewModel, private val kind: Int) {
    @Composable
    fun Content() {
        // Kind 0 is the only value that draws the button; every other kind draws the message, so
        // the kind, not the caller's function name, decides which slot appears.
        when (kind) {
            0 -> Button(onClick = DismissDialogAction(viewModel, 0)) {
                Text(stringResource(R.string.ok), fontSize = 16.sp)
            }
            else -> Text(
                stringResource(R.string.saved_to) + "\n" + viewModel.pathState.value,
                fontSize = 15.sp
            )
        }
    }
}

/** Closes the saved-path dialog. */
class DismissDialogAction(private val viewModel: BarcodeViewModel, private val kind: Int) : () -> Unit {
    /**
     * Only the visibility flag is cleared; pathState keeps its value.
     */
    override fun invoke() {
        viewModel.showDialog.value = false
    }
}

/** The saved-path dialog's title slot; its body is not in the tree, so it draws nothing. */
object MainScreenSingletons {
    /**
     * Created once, when the object is first used, and the same lambda is handed to every caller.
     */
    val dialogTitle: @Composable () -> Unit = { DialogTitle() }
}

/** The saved-path dialog's parts under the names ResultScreenContent calls. */
@Composable
fun DialogConfirmButton(viewModel: BarcodeViewModel) = DialogContent(viewModel, 0).Content()

@Composable
fun DialogText(viewModel: BarcodeViewModel) = DialogContent(viewModel, 1).Content()

@Composable
fun DialogTitle() {
}

/**
 * The personalized preview under the QR result on tall screens (PersonalizedPreviewComposable, which needs
 * ConstraintLayout and is out of the build): the same card in source form, with "Try it".
 */
@Composable
fun ad(context: Context, showBanner: Boolean, bitmap: Bitmap?, uiState: QrContentViewModel) =
    app.ui.personalized.PersonalizedPreviewCard(context, showBanner, bitmap, uiState)

/**
 * The QR result's card as ResultScreenContent calls it: DataModalSlot variant 0 with the view model,
 * the type's icon [index] and its title id (held in [titleState]; ResultScreenContent hands it on as it is).
 */
@Composable
fun ResultCardContent(
    uiState: QrContentViewModel,
    contentScrollState: ScrollState,
    index: Int,
    context: Context,
    titleState: MutableState<*>,
    activity: Activity,
    adState: BarcodeViewModel
) {
    // A remembered counter starting at 0, kept across recompositions and handed to DataModalSlot
    // as its own state.
    val state = remember { mutableStateOf(0) }
    // Type arguments are erased, so this cast checks nothing at run time; it holds because
    // CreatedQrResultScreen fills the state with an Int string id.
    @Suppress("UNCHECKED_CAST")
    val slot = DataModalSlot(uiState, index, adState, state, context, {}, titleState as MutableState<Int>, activity)
    // The slot draws inside this Column's scope, so its parts stack vertically.
    Column { slot.invoke(this) }
}

/**
 * The barcode result's card as MainScreenContent calls it: DataModalSlot variant 1 with the holder, the
 * type's icon [mode] and its title (BarcodeViewModel.loadTitle of [screenState]'s type).
 */
class ResultCardContent(
    val listState: ImageHolder,
    val mode: Int,
    val viewModel: BarcodeViewModel,
    val screenState: MutableState<BarcodeFormat2>,
    val context: Context,
    val onBack: () -> Unit,
    val flagState: MutableState<BarcodeFormat2>,
    val activity: Activity,
) {
    @Composable
    fun Content() {
        // Until the holder has a bitmap the card draws nothing, and the early return also skips
        // creating the remembered title and scroll state below.
        val bitmap = listState.bitmap ?: return
        // Keyed on the chosen type, so a new type reruns loadTitle; title is read right after that
        // call returns, so only a value set during it counts, otherwise R.string.create stays
        // until the key changes.
        val title = remember(screenState.value) {
            viewModel.loadTitle(screenState.value)
            mutableStateOf(viewModel.title.value ?: R.string.create)
        }
        val scrollState = rememberScrollState()
        val slot = DataModalSlot(listState, scrollState, mode, context, title, activity, bitmap, viewModel)
        Column { slot.invoke(this) }
    }
}

// The card's actions (DataModalSlot). The QR card: its header copies the code's text with a toast
// (ShareActions kind 2), Save writes the PNG to the gallery (ResultActionRunner kind 6), Share sends the
// cached PNG (ShareActions kind 1). The barcode card: the same three on the holder, Save through
// ResultActionRunner kind 2 with its bitmap.

fun handleQrHeaderClick(listener: BarcodeViewModel, qrContent: QrContentViewModel, context: Context, onAction: Function0<*>, state: MutableState<Int>) {
    // ShareActions is invoked before onAction, so the caller's follow-up runs after the copy and
    // its toast.
    ShareActions(context, qrContent, 2).invoke()
    onAction.invoke()
}

fun handleQrPrimaryClick(qrContent: QrContentViewModel, activity: Activity, context: Context, listener: BarcodeViewModel) =
    ResultActionRunner(qrContent, activity, context, listener, 6).invoke()

fun handleQrSecondaryClick(context: Context, qrContent: QrContentViewModel) {
    ShareActions(context, qrContent, 1).invoke()
}

fun handleImageHeaderClick(context: Context, imageHolder: ImageHolder) {
    // Passes the holder's text, not its image, to the clipboard helper; the toast takes a resource
    // id, so its wording follows the device language.
    app.util.AppUtils.copyToClipboard(context, imageHolder.text)
    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}

/**
 * The bitmap comes from the caller rather than from the holder, so the caller chooses which image
 * is saved.
 */
fun handleImagePrimaryClick(activity: Activity, context: Context, bitmap: Bitmap, listener: BarcodeViewModel) =
    ResultActionRunner(activity, context, bitmap, listener).invoke()

fun handleImageSecondaryClick(context: Context, imageHolder: ImageHolder) {
    // nextInt(4) gives 0 to 3, each equally likely; 1, 2 and 3 pick the matching share text and 0
    // falls to else, so a roll of 0 picks share_text_4.
    val text = when (Random().nextInt(4)) {
        1 -> ComposeUtils.getStringResource(context, R.string.share_text_1)
        2 -> ComposeUtils.getStringResource(context, R.string.share_text_2)
        3 -> ComposeUtils.getStringResource(context, R.string.share_text_3)
        else -> ComposeUtils.getStringResource(context, R.string.share_text_4)
    }
    // The chosen text, the store link prefix, packageName and a newline go to concatFour in that
    // order; packageName is the running app's own id, so the link part refers to the build that is
    // installed.
    val shareText = ComposeUtils.concatFour(text, " \n https://play.google.com/store/apps/details?id=", context.packageName, "\n")
    app.util.AppUtils.shareContent(
        context, imageHolder.bitmap, shareText, "QR Code Scanner & Generator - thought it would be helpful!",
        "QR Scanner and Generator"
    )
}

// The card's button labels: Save on the filled button, Share on the outlined one.
@Composable
fun QrPrimaryButtonLabel() = Text(stringResource(R.string.save), fontSize = 16.sp)

@Composable
fun QrSecondaryButtonLabel() = Text(stringResource(R.string.share), fontSize = 16.sp)

@Composable
fun ImagePrimaryButtonLabel() = QrPrimaryButtonLabel()

@Composable
fun ImageSecondaryButtonLabel() = QrSecondaryButtonLabel()

/** An icon button: the [icon] at [iconSize] inside a touch area of [size]. */
@Composable
fun IconActionButton(
    icon: Int, description: String, enabled: Boolean, size: Dp, iconSize: Dp, background: Color,
    selected: Boolean, outlined: Boolean, onClick: () -> Unit
) {
    // size sets the touch area and iconSize the drawn image, so an iconSize below size leaves a
    // margin around the icon inside the button.
    IconButton(onClick = onClick, modifier = Modifier.size(size)) {
        Image(painterResource(icon), description, Modifier.size(iconSize))
    }
}

/** This modifier scrolling vertically with [state], with a thin bar in [color] while it can scroll. */
fun Modifier.verticalScrollbar(state: ScrollState, color: Color = Color(0xB38E8E93)): Modifier =
    verticalScrollWithScrollbar(this, state, color)

/**
 * The types whose forms save the code themselves (createQRViewModel.generateAndSaveQRCode), or leave it unsaved
 * for a free user past the limit: the result screen does not save them again.
 */
private val typesSavedByTheirForms = setOf(
    BarcodeFormat2.TYPE_MY_CARD, BarcodeFormat2.TYPE_SNAPCHAT, BarcodeFormat2.TYPE_WHATSAPP,
    BarcodeFormat2.TYPE_TELEGRAM, BarcodeFormat2.TYPE_TWITTER
)

/**
 * GENERATED_QR_RESULT and CREATE_HISTORY_RESULT: ResultScreenContent with the QR view model the form (or the
 * history row) filled and its type's icon and title. A code just created is saved to the create history
 * (SaveBarcodeTask, kind "QR") unless its form saves it; one opened from the history is not saved again.
 */
@Composable
fun CreatedQrResultScreen(activity: Activity, saveToHistory: Boolean, onClose: () -> Unit) {
    // While this screen is composed, back goes to onClose instead of the activity's default
    // handling.
    BackHandler(onBack = onClose)
    val context = LocalContext.current
    val uiState = getQrViewModel()
    val adState = getBarcodeViewModel()
    val colors = LocalAppColors.current
    // A view model without a type is treated as TYPE_TEXT, which then picks the icon, the title
    // and whether the save below runs.
    val type = uiState.barcodeType ?: BarcodeFormat2.TYPE_TEXT
    val isPremium = AppData.isPremium.collectAsState()
    // One state object kept across compositions and refreshed from the flow on each one, so the
    // content below always holds the same object with the latest premium value.
    val premiumState = remember { mutableStateOf(isPremium.value) }
    premiumState.value = isPremium.value
    // The title's string id, as the card reads it (DataModalSlot variant 0).
    val titleState = remember(type) {
        adState.loadTitle(type)
        mutableStateOf<Any?>(adState.title.value ?: R.string.create)
    }
    // A new ref on each composition, holding the bitmap the view model has at that moment;
    // ResultScreenContent reads it through the ref.
    val bitmapRef = Ref.ObjectRef<Bitmap?>()
    bitmapRef.element = uiState.bitmap
    // Example: a fresh TYPE_TEXT code with saveToHistory true is saved here, a TYPE_WHATSAPP code
    // is not. LaunchedEffect keyed on uiState runs the save once while this screen stays composed,
    // and again only if a different view model instance arrives; if the condition turns false, the
    // effect leaves composition and is cancelled.
    if (saveToHistory && type !in typesSavedByTheirForms) {
        LaunchedEffect(uiState) {
            SaveBarcodeTask(uiState, context.applicationContext, AppConstants.TYPE_QR).run()
        }
    }
    // Set on every composition, so crash reports carry the screen that was composed last.
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ResultScreen")
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        // This cast also checks nothing at run time, and the value stays the Int id from
        // loadTitle; the two rememberScrollState calls create two independent scroll positions.
        @Suppress("UNCHECKED_CAST")
        ResultScreenContent(
            rememberScrollState(), colors, adState, context, uiState, rememberScrollState(),
            BarcodeUtil.getBarcodeIconRes(type), titleState as MutableState<String>, activity, premiumState, true,
            bitmapRef
        )
    }
}

/**
 * BARCODE_RESULT_DIALOG: MainScreenContent with the barcode the barcode form drew into the holder; the code
 * is saved to the create history (SaveDataCoroutine, with the encoded data).
 */
@Composable
fun CreatedBarcodeResultScreen(activity: Activity, onClose: () -> Unit) {
    BackHandler(onBack = onClose)
    val context = LocalContext.current
    // viewModel() returns the holder scoped to the nearest ViewModelStoreOwner, so this is the
    // holder the product or barcode form filled only when both screens share that owner.
    val holder = viewModel<ImageHolder>()
    val barcodeViewModel = getBarcodeViewModel()
    val colors = LocalAppColors.current
    // A holder without a format is shown as TYPE_EAN_13 for its icon and title.
    val type = holder.format ?: BarcodeFormat2.TYPE_EAN_13
    // Remembered without a key, so it keeps the first type seen; the same state goes in as both
    // screenState and flagState, so a change through one is seen through the other.
    val typeState = remember { mutableStateOf(type) }
    // Runs the save once per holder while the screen is composed, not on each recomposition;
    // missing data is saved as an empty string.
    LaunchedEffect(holder) {
        SaveDataCoroutine(holder, context.applicationContext, holder.data ?: "").invoke()
    }
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "BarcodeResultScreen")
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        // The whole barcode result scrolls as one column here, while the QR screen passes its
        // scroll states to its content instead.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            MainScreenContent(
                barcodeViewModel, colors, holder, BarcodeUtil.getBarcodeIconRes(type), typeState, context, onClose,
                typeState, activity
            ).Content()
        }
    }
}

/**
 * PRODUCT_BARCODE: the product barcode form, the first commit's ResultScreenContent2 (whose button's SubmitAction
 * takes exactly this form's states), in the create dialogs' scaffold with its close button, as BarcodeDialogScreen
 * shows its sister form. Its states: the product, GTIN, notes and website fields with the product's, GTIN's and
 * website's error lines (null while there is none), whether the GTIN's error shows (which hides its counter row),
 * whether ads are off (premium), the colours of the options list with the chosen one's index and colour (black at
 * first). Its button checks the fields, draws the GTIN as the product barcode into the holder with the fields as
 * its label text, and then [onShowResult] shows the barcode's result (BARCODE_RESULT_DIALOG). Unless ads are off,
 * the form shows the native ad slot on screens lower than 610 dp once the count reaches the native ads' threshold.
 */
@Composable
fun ProductBarcodeScreen(activity: Activity, onClose: () -> Unit, onShowResult: () -> Unit) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val holder = viewModel<ImageHolder>()
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ProductBarcodeDialog")
    // Every field lives in remember, so typed text survives recompositions but is lost once the
    // form leaves composition.
    val productInput = remember { mutableStateOf("") }
    val productError = remember { mutableStateOf<String?>(null) }
    val gtinInput = remember { mutableStateOf("") }
    val gtinError = remember { mutableStateOf<String?>(null) }
    val focusRequest = remember { mutableStateOf(false) }
    val notesInput = remember { mutableStateOf("") }
    val urlInput = remember { mutableStateOf("") }
    val urlError = remember { mutableStateOf<String?>(null) }
    val isPremium = AppData.isPremium.collectAsState()
    // The same mirror as on the QR screen: one remembered state refreshed from the premium flow on
    // every composition.
    val hideAdsState = remember { mutableStateOf(isPremium.value) }
    hideAdsState.value = isPremium.value
    // The resource ids are turned into colour ints only once, so a theme change while the form
    // stays composed does not refresh them.
    val optionColors = remember { swatchColors.map { context.getColor(it) } }
    val focusState = remember { mutableIntStateOf(0) }
    val colorState = remember { mutableIntStateOf(AndroidColor.BLACK) }
    // A plain remembered ref, not a state: writes to it keep their value across recompositions but
    // do not trigger one.
    val gtinValid = remember { Ref.BooleanRef() }
    val scrollState = rememberScrollState()
    // The dismiss slot holds AdvanceCloseButton, which receives onClose; the form itself goes in
    // the confirm slot and is told whether the layout is a non-tablet one.
    AlertDialogHost(
        activity = activity,
        onDismissButton = { AdvanceCloseButton(activity) { onClose() } },
        colorState = colors.background,
        onConfirmButton = {
            // The label text is gathered anew on each composition, as SubmitAction appends to it on each press.
            val label = Ref.ObjectRef<String>()
            label.element = ""
            ResultScreenContent2(
                scrollState, colors, context, activity, productInput, productError, gtinInput, gtinError, focusRequest,
                notesInput, urlInput, urlError, hideAdsState, !isTabletLayout(), optionColors, focusState, colorState,
                holder, label, onShowResult, gtinValid
            ).invoke(currentComposer, 0)
        }
    )
}
