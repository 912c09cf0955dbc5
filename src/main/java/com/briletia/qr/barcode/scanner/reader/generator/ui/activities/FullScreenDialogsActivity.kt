/*
 * Shows one screen per activity start, chosen from the shared companion selector. onCreate
 * captures the selector, builds a close action whose result id depends on the screen, and routes
 * create forms to CreateForm and everything else to DialogScreen. A screen can switch the hub to
 * another screen in place: it writes the selector and then the hub's switched state, which makes
 * the content read the selector again and rebuild the close action for the new type. With no
 * selector set, the hub closes at once with result 111.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.qrcode.QrCodeViewModel
import app.ui.ComposeRowLambda
import app.ui.CreatedBarcodeResultScreen
import app.ui.CreatedQrResultScreen
import app.ui.ProductBarcodeScreen
import app.ui.QrScanUi
import app.ui.compose.DialogStateUpdater
import app.ui.formCallback
import app.ui.personalized.CongratulationScreen
import app.ui.personalized.CropImageScreen
import app.ui.personalized.UnlockPersonalizedQrScreen
import app.ui.resultSheet
import app.ui.screens.FullScreenExitAction
import app.ui.screens.QrCodeActionHandler
import app.ui.theme.AppTheme
import app.util.BarcodeFormat2
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The hub for the full-screen dialogs: the caller sets [dialogType] (under any of its names) to a
 * [ScanSource] value and starts this activity, which shows that screen. Its screens close through
 * [FullScreenExitAction] / [app.ui.screens.FullScreenDismissAction], whose result codes the callers
 * act on: 111 navigate, 113 restart scanning, 115 show an ad on return.
 *
 * The 21 create forms are shown through their restart lambda, ComposeRowLambda, whose kinds are the forms
 * ([createFormKind]); every other value has its line in [DialogScreen]. PERSONALIZED_QR_HELP and LEGAL, whose
 * bodies the first commit does not hold, show a plain screen with their title ([FullScreenDialogScreen]).
 */
class FullScreenDialogsActivity : AppCompatActivity() {

    // The result screens' view model, kept so code outside composition reaches the same instance.
    var barcodeViewModel: ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, so the field points at the newest hub; an older hub that is still
        // open no longer has it.
        instance = this
        setContent {
            // The screen this hub shows: the one its caller set, read again only when its own screen switches to
            // another (DialogStateUpdater sets dialogType, then this flag), so a hub below a later one keeps its own.
            val switched = remember { mutableStateOf<Any?>(false) }
            // Example: BARCODE_DIALOG switching in place sets the selector and then switched, so
            // type is read again and the hub shows the new screen. A recomposition caused by
            // anything else keeps showing BARCODE_DIALOG, even if a later hub has changed the
            // selector meanwhile.
            val type = remember(switched.value) { dialogType }
            // The theme's flags as ComposeLambda case 3 passes them.
            AppTheme(
                type == ScanSource.TERMS_AND_PRIVACY || type == ScanSource.CROP_IMAGE || type == ScanSource.IMPORT_IMAGE,
                type != ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN && type != ScanSource.CONGRATULATION_SCREEN
            ) {
                // A null selector reaches here when the hub is started without setting it; the
                // effect then sets 111 and finishes after the first composition.
                if (type == null) {
                    // Without a type there is nothing to show: it closes as the share hub does.
                    LaunchedEffect(Unit) {
                        setResult(111)
                        finish()
                    }
                } else {
                    // Rebuilt on every composition with this hub's current type, so after an
                    // in-place switch the close uses the new screen's result id.
                    val close = FullScreenExitAction(this, exitActionId(type))
                    // A non-null kind means a create form: for example, EMAIL gives 2 and goes to
                    // CreateForm, while RESULT_DIALOG gives null and goes to DialogScreen.
                    val form = createFormKind(type)
                    if (form != null) {
                        CreateForm(form, close, switched)
                    } else {
                        DialogScreen(type, close, switched)
                    }
                }
            }
        }
    }

    companion object {
        // The open hub, cleared by every exit path before finish().
        @JvmField
        var instance: FullScreenDialogsActivity? = null

        // The screen the next hub shows, or the one a hub's screen switches to (DialogStateUpdater sets it and then
        // that hub's own flag).
        var dialogType: ScanSource? = null

        // The same value under the other names the callers use.
        var dialogSource: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }
        /**
         * Every alias reads and writes the single dialogType field, so setting mode and then
         * reading source returns that value; the last write wins, whichever name it used.
         */
        var mode: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }
        var source: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }
        var screenType: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }
        var dialogScreen: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }
        var currentDialog: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }
        var pendingDialog: ScanSource?
            get() = dialogType
            set(value) { dialogType = value }

        /**
         * The [FullScreenExitAction] id a screen closes with, chosen by the code its caller acts on:
         * a scan result gives 113 so the scan screen scans again (any id of 29 or more), a created
         * code's result gives 115 so an ad may show on return (id 2); the rest close with no result.
         */
        fun exitActionId(type: ScanSource): Int = when (type) {
            // Examples: SCAN_HISTORY_RESULT gives 29 like RESULT_DIALOG, CREATE_HISTORY_RESULT
            // gives 2, and every create form or settings page gives 0.
            ScanSource.RESULT_DIALOG, ScanSource.SCAN_HISTORY_RESULT -> 29
            ScanSource.GENERATED_QR_RESULT, ScanSource.BARCODE_RESULT_DIALOG, ScanSource.CREATE_HISTORY_RESULT -> 2
            else -> 0
        }
    }
}

/** The screen of each value that is not a create form. */
@Composable
fun FullScreenDialogsActivity.DialogScreen(type: ScanSource, close: FullScreenExitAction, switched: MutableState<Any?>) {
    // Every branch receives the same close, so Back and any in-screen close use this hub's result
    // id. Through onCreate, the final else only sees a value that createFormKind does not map and
    // that no branch here names, such as a newly added ScanSource value; that value then gets the
    // plain title screen.
    when (type) {
        // A scanned code's result.
        ScanSource.RESULT_DIALOG -> resultSheet { close.invoke() }

        // The barcode forms and the created codes' results.
        ScanSource.BARCODE_DIALOG -> app.ui.BarcodeDialogScreen(this, { close.invoke() }) { DialogStateUpdater(switched, 11).invoke() }
        // Like BARCODE_DIALOG, this screen can switch the hub in place through DialogStateUpdater;
        // the two screens pass different kinds, 27 here and 11 above.
        ScanSource.PRODUCT_BARCODE -> ProductBarcodeScreen(this, { close.invoke() }) { DialogStateUpdater(switched, 27).invoke() }
        // Closing a created barcode's result exits with id 2 through exitActionId.
        ScanSource.BARCODE_RESULT_DIALOG -> CreatedBarcodeResultScreen(this) { close.invoke() }
        // (The designer saves its personalized code itself, with its image.)
        ScanSource.GENERATED_QR_RESULT ->
            CreatedQrResultScreen(this, callingActivity?.className != PersonalizedQrCodeActivity::class.java.name) { close.invoke() }
        // A created code's result opened from history always passes false. GENERATED_QR_RESULT
        // above passes true unless PersonalizedQrCodeActivity started the hub for a result; when
        // the hub was started without a result, callingActivity is null and the flag is true.
        ScanSource.CREATE_HISTORY_RESULT -> CreatedQrResultScreen(this, false) { close.invoke() }

        // The history's results and favourites.
        ScanSource.SCAN_HISTORY_RESULT -> app.ui.history.ScanHistoryResult { close.invoke() }
        // The history screens close with 29 for scan results but with 0 for favourites, following
        // exitActionId.
        ScanSource.FAVORITE_SCREEN -> app.ui.history.FavoriteScreen { close.invoke() }

        // The personalized codes' unlock, congratulation and crop screens.
        ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN -> UnlockPersonalizedQrScreen(this) { close.invoke() }
        // Like the unlock screen above, this one turns off AppTheme's second flag as onCreate
        // computes it; the crop screen below instead turns on the first flag.
        ScanSource.CONGRATULATION_SCREEN -> CongratulationScreen { close.invoke() }
        ScanSource.CROP_IMAGE -> CropImageScreen { close.invoke() }

        // An image to scan.
        ScanSource.IMPORT_IMAGE -> QrScanUi.showResultDialog(false, { close.invoke() }) { DialogStateUpdater(switched, 28).invoke() }

        // The settings' pages.
        ScanSource.USAGE_TIPS -> app.ui2.UsageTipsScreen { close.invoke() }
        // Like LEGAL below, this page has no screen of its own and shows only its title and a
        // close button.
        ScanSource.PERSONALIZED_QR_HELP -> FullScreenDialogScreen(type) { close.invoke() }
        ScanSource.LANGUAGE -> app.ui2.LanguageScreen { close.invoke() }
        ScanSource.MORE_APPS -> app.ui.showFileTypeDialog { close.invoke() }
        ScanSource.TERMS_AND_PRIVACY -> app.ui2.TermsAndPrivacyScreen { close.invoke() }
        ScanSource.LEGAL -> FullScreenDialogScreen(type) { close.invoke() }

        // The create forms come through CreateForm.
        else -> FullScreenDialogScreen(type) { close.invoke() }
    }
}

/**
 * A create form, called as its restart lambda calls it: closing finishes the hub, "Generate" shows the created
 * code's result (DialogStateUpdater's last kind), and "Personalized" hands the code to the designer
 * (QrCodeActionHandler: the code, its shown text and type go to the QR code view model, then the designer opens).
 */
@Composable
fun FullScreenDialogsActivity.CreateForm(kind: Int, close: FullScreenExitAction, switched: MutableState<Any?>) {
    // viewModel() resolves from the nearest ViewModelStoreOwner, here the hub activity, so the
    // same instance outlives recomposition and is shared with other viewModel() calls for this
    // class in this activity.
    val qrCodeViewModel = androidx.lifecycle.viewmodel.compose.viewModel<QrCodeViewModel>()
    // The launcher's callback is empty, so whatever the launched activity returns is ignored here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val handler = QrCodeActionHandler(qrCodeViewModel, this, launcher, 0)
    // The casts make the three arguments preconditions: a code or text that is not a String, or a
    // type that is not BarcodeFormat2, throws.
    val onPersonalizedQr = object : P4.ThreeArgFunction {
        override fun invoke(code: Any?, text: Any?, type: Any?): Any? = handler(code as String, text as String, type as BarcodeFormat2)
    }
    // kind picks the form. Closing goes through formCallback to the hub's close, and Generate goes
    // through DialogStateUpdater kind 5, which switches this hub in place.
    ComposeRowLambda(formCallback { close.invoke() }, DialogStateUpdater(switched, 5), onPersonalizedQr, 0, kind).invoke(currentComposer, 1)
}

/** The kind of ComposeRowLambda that is each create form (the forms in alphabetical order), or null. */
fun createFormKind(type: ScanSource): Int? = when (type) {
    // These numbers must match ComposeRowLambda's form kinds one for one; WIFI gives 18, and any
    // value not listed gives null and takes the DialogScreen path.
    ScanSource.CLIPBOARD -> 0
    ScanSource.CONTACT -> 1
    ScanSource.EMAIL -> 2
    ScanSource.EVENT -> 3
    ScanSource.FACEBOOK -> 4
    ScanSource.INSTAGRAM -> 5
    ScanSource.LOCATION -> 6
    ScanSource.MY_CARD -> 7
    ScanSource.PRODUCT_QRCODE -> 8
    ScanSource.SMS -> 9
    ScanSource.SKYPE -> 10
    ScanSource.SNAPCHAT -> 11
    ScanSource.SPOTIFY -> 12
    ScanSource.TELEGRAM -> 13
    ScanSource.TEXT -> 14
    ScanSource.URL -> 15
    ScanSource.VIBER -> 16
    ScanSource.WHATSAPP -> 17
    ScanSource.WIFI -> 18
    ScanSource.TWITTER -> 19
    ScanSource.YOUTUBE -> 20
    else -> null
}

/** A full-screen dialog shown plainly: its title and a close button; Back closes it too. */
@Composable
fun FullScreenDialogScreen(type: ScanSource, onClose: () -> Unit) {
    // System Back calls the same onClose as the button, so both leave through the hub's close
    // action.
    BackHandler(onBack = onClose)
    Surface(modifier = Modifier.fillMaxSize()) {
        // spacedBy with CenterVertically centres the title and the button as a group, 16 dp apart.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title always comes from screenTitle, so every value has one, including those
            // with their own screens.
            Text(stringResource(screenTitle(type)))
            Button(onClick = onClose) {
                Text(stringResource(R.string.close))
            }
        }
    }
}

/** The title string of each screen; the comment names the first-commit composable it stands for. */
fun screenTitle(type: ScanSource): Int = when (type) {
    // This when has no else, so it must name every ScanSource value; adding a value fails to
    // compile until it gets a title here.
    ScanSource.MY_CARD -> R.string.title_my_card // QrDialogs.ShowCreateMyCardDialog
    ScanSource.CONTACT -> R.string.title_contact // NavigationCard.contactDialog
    ScanSource.LOCATION -> R.string.title_location // QrActions.LocationDialog
    ScanSource.EVENT -> R.string.title_event // ShareBitmapAction / ResultScreenContent3
    ScanSource.CLIPBOARD -> R.string.title_clipboard // ClipboardSaveAction k0 form
    ScanSource.URL -> R.string.title_url
    ScanSource.TEXT -> R.string.title_text // BarcodeUtil.ShowTextDialog
    ScanSource.SMS -> R.string.title_sms // ShareResultAction k0 form
    ScanSource.PRODUCT_QRCODE -> R.string.title_product // ProductShareAction form
    ScanSource.EMAIL -> R.string.title_email // CreateDataAction m0 form
    ScanSource.WIFI -> R.string.title_wifi // ScanDialogsKt.WifiDialog
    ScanSource.INSTAGRAM -> R.string.title_instagram // HomeContentLambda forms
    ScanSource.TWITTER -> R.string.title_twitter // QrDialogs.2 xDialog
    ScanSource.SPOTIFY -> R.string.title_spotify // ScanDialogsKt.SpotifyDialog
    ScanSource.WHATSAPP -> R.string.title_whatsapp // QrDialogs.ShowWhatsAppDialog
    ScanSource.VIBER -> R.string.title_viber // QrActions.ViberDialog
    ScanSource.YOUTUBE -> R.string.title_youtube // HomeContentLambda forms
    ScanSource.FACEBOOK -> R.string.title_facebook // HomeContentLambda forms
    ScanSource.SKYPE -> R.string.title_skype // IconResourcesLoader.showSkypeDialog
    ScanSource.SNAPCHAT -> R.string.title_snapchat // QrDialogs.ShowSnapchatDialog
    ScanSource.TELEGRAM -> R.string.title_telegram // QrDialogs.2 telegramDialog
    ScanSource.BARCODE_DIALOG -> R.string.barcode_input_header // CreateResultContent
    ScanSource.PRODUCT_BARCODE -> R.string.title_product // SubmitAction form
    // The results: ResultScreenContent (created codes), ScanResultScreen.resultSheet (scanned ones).
    ScanSource.BARCODE_RESULT_DIALOG, ScanSource.GENERATED_QR_RESULT -> R.string.create
    ScanSource.RESULT_DIALOG -> R.string.scan
    ScanSource.SCAN_HISTORY_RESULT, ScanSource.CREATE_HISTORY_RESULT, ScanSource.FAVORITE_SCREEN -> R.string.history
    ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN -> R.string.unlock
    ScanSource.CONGRATULATION_SCREEN -> R.string.personalized_button_unlocked
    ScanSource.CROP_IMAGE -> R.string.personalized_title // DispatchLambda k24 CropImageView
    ScanSource.IMPORT_IMAGE -> R.string.scan_image // QrScanUi.showImagePreview
    ScanSource.USAGE_TIPS -> R.string.dialog_title_363
    ScanSource.PERSONALIZED_QR_HELP -> R.string.dialog_title_457
    ScanSource.LANGUAGE -> R.string.language // ScreenEffectLambda k4 list
    ScanSource.MORE_APPS -> R.string.more_apps_title // IconResourcesLoader.showFileTypeDialog
    ScanSource.TERMS_AND_PRIVACY -> R.string.settings_terms_privacy // AdSettingsContent
    ScanSource.LEGAL -> R.string.legal
}
