/*
 * Hosts three full-screen settings pages and two helpers. Each page sends system Back to its
 * onClose, draws its close button and wraps its body in a Surface of the theme background. The
 * bodies come from ContentSection, AdSettingsContent or a cached lambda. askToExit sends Back on
 * the main screen either to the exit dialog's flag or to finishing the activity.
 * showPrivacyOptions passes loosely typed holders on to the typed overload through unchecked
 * casts.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.ConsentManager
import app.ui.AdSettingsContent
import app.ui.ContentSection
import app.ui.ThemeKeysSetSix
import app.ui.compose.isTablet
import app.ui.showChoiceDialog
import app.util.AdsConfig
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import theme.LocalThemeColors
import kotlin.jvm.internal.Ref

// The settings' full-screen pages whose outer screens the first commit does not hold: the language list
// (its choice applied as ResultSaveAction's kind 1 applies it) and the ad personalisation screen around
// its body AdSettingsContent; and the main screen's Back, which asks through the exit dialog.

/**
 * The language page (Settings > Language): a close button and the title over the first commit's language
 * section (app.ui.ContentSection: the grid of the 24 languages of R.array.languageList, the current one
 * (SelectedLanguageCode) outlined, and its Save button, which applies the marked one as ResultSaveAction's
 * kind 1 does and closes); close and Back leave it unchanged.
 */
@Composable
fun LanguageScreen(onClose: () -> Unit) {
    val context = LocalContext.current
    // The cast throws unless an Activity hosts the page directly; the activity goes on to
    // ContentSection.
    val activity = context as Activity
    val colors = LocalThemeColors.current
    // Names and tags come from two parallel string arrays, read on each composition and handed to
    // ContentSection side by side.
    val names = context.resources.getStringArray(R.array.languageList)
    val tags = context.resources.getStringArray(R.array.languageListValues)
    // Read only on first composition; a saved code that changes while the page is up is not picked
    // up.
    val current = remember { AppUtils.languageManager.getSelectedLanguageCode(context) }
    // The mark starts at the saved code; ContentSection gets both, so it can tell the marked one
    // from the current one.
    val selected = remember { mutableStateOf(current) }
    val gridState = rememberLazyGridState()
    val expanded = remember { mutableStateOf(false) }
    // System Back calls onClose just as the close button does, so neither one saves the mark.
    BackHandler(onBack = onClose)
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close), tint = colors.text)
                }
                Text(stringResource(R.string.language), color = colors.text, fontSize = 20.sp)
            }
            // A tablet gets 150 as the first size argument and other devices get 100; the flag
            // itself is passed on too.
            val large = isTablet()
            // ContentSection returns a composable that is invoked at once, so it composes inside
            // this column.
            ContentSection(
                context, if (large) 150f else 100f, gridState, tags, selected, colors, names, large, current,
                onClose, expanded, activity,
            )()
        }
    }
}

/**
 * The terms and privacy screen (TERMS_AND_PRIVACY) around its body AdSettingsContent: the close button,
 * the notes, the personalised / not personalised choice (TERM_YES_NO, default on) and the privacy policy
 * and terms of use links. Choosing "not personalised" asks through showChoiceDialog.
 */
@Composable
fun TermsAndPrivacyScreen(onClose: () -> Unit) {
    val context = LocalContext.current
    val colors = LocalThemeColors.current
    val scrollState = rememberScrollState()
    val largeText = isTablet()
    // Remembered, so the preference is read once. initPrefs must run first because the !! throws
    // while prefs is null; a missing TERM_YES_NO reads as true.
    val optionEnabled = remember {
        AdsConfig.initPrefs(context)
        mutableStateOf(AdsConfig.prefs!!.getBoolean("TERM_YES_NO", true))
    }
    val askChoice = remember { mutableStateOf(false) }
    BackHandler(onBack = onClose)
    // The dialog shows while the flag is true; its dismiss callback sets it back to false.
    if (askChoice.value) {
        showChoiceDialog { askChoice.value = false }
    }
    // One value, 30 on a tablet and 20 otherwise, fills three padding arguments; 15 stays fixed.
    val padding = if (largeText) 30f else 20f
    // Rebuilt on each composition, then invoked inside the surface with the current composer and a
    // changed mask of 0.
    val body = AdSettingsContent(onClose, colors, padding, 15f, padding, scrollState, padding, largeText, optionEnabled, context, askChoice)
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        body.invoke(currentComposer, 0)
    }
}

/**
 * The usage tips (Settings > FAQ): a close button and the title above the five tips' column, the cached
 * lambda ThemeKeysSetSix.weekdayNamesLambda (TimePickerScreen's index 25).
 */
@Composable
fun UsageTipsScreen(onClose: () -> Unit) {
    val colors = LocalThemeColors.current
    BackHandler(onBack = onClose)
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close), tint = colors.text)
                }
                Text(stringResource(R.string.dialog_title_363), color = colors.text, fontSize = 20.sp)
            }
            // The cached lambda composes straight into the scrolling column with changed 0.
            ThemeKeysSetSix.weekdayNamesLambda.invoke(currentComposer, 0)
        }
    }
}

/** Back on the main screen: the exit dialog when the main screen's dialogs are up, else the activity finishes. */
fun askToExit(context: Context) {
    // When a DialogViewModel exists, the request goes to its exit flag. When none exists, the
    // activity finishes, and a context that is not an Activity does nothing.
    val dialogs = DialogViewModel.instance
    if (dialogs != null) {
        dialogs.showExitDialog.value = true
    } else {
        (context as? Activity)?.finish()
    }
}

/**
 * showPrivacyOptions as the compiled-form consent poll (ConsentRetryRunnable) calls it, with its holders typed
 * loosely: the same consent manager, and the launcher rememberLauncherForActivityResult gave.
 */
@Suppress("UNCHECKED_CAST")
fun showPrivacyOptions(
    consentInfo: Ref.ObjectRef<Any>,
    activity: Activity,
    showLegal: MutableState<Boolean>,
    delay: Ref.IntRef,
    handler: Handler,
    runnable: Ref.ObjectRef<Runnable>,
    context: Context,
    launcher: ActivityResultLauncher<*>,
) = showPrivacyOptions(
    consentInfo as Ref.ObjectRef<ConsentManager>, activity, showLegal, delay, handler, runnable, context,
    launcher as ManagedActivityResultLauncher<Intent, ActivityResult>
)
