/*
 * Supplies the composables for two dialogs: a dismissible list of option titles and a text entry
 * form. The form's two buttons pass the shared text and error states to ClipboardSaveAction and
 * ScanSaveAction with kind 1. Before that, onShowResult and onPersonalizedQr are wrapped in the
 * ActionCallback and ThreeArgFunction shapes those actions take. getQrViewModel caches the first
 * QrContentViewModel in a static field, so every text dialog writes to that one instance.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.QrContentViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import functions.ActionCallback
import functions.ThreeArgFunction
import theme.ThemeColors

// The header and body of BarcodeUtil's two dialogs (ShowDismissableDialog, ShowTextDialog), written from
// their calls there, in the style of the create dialogs in QrDialogs: the text dialog validates and hands
// the text on through ClipboardSaveAction and ScanSaveAction of kind 1 (the text kinds), as those classes do.

/**
 * The view model the text dialog fills: the first one obtained is kept in QrContentViewModel.instance
 * and returned on every later call, whatever the caller's owner.
 */
@Composable
fun getQrViewModel(): QrContentViewModel {
    // The first composition to reach this check decides the instance; later calls never call
    // viewModel() again.
    if (QrContentViewModel.instance == null) {
        QrContentViewModel.instance = viewModel<QrContentViewModel>()
    }
    // The non-null cast holds because the field was assigned just above if it was null.
    return QrContentViewModel.instance as QrContentViewModel
}

/** The dismissible dialog's header: a close button. */
@Composable
fun DismissableDialogHeader(onDismissRequest: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        IconButton(onClick = onDismissRequest, modifier = Modifier.align(Alignment.CenterEnd)) {
            // The tint comes from the theme local, so the icon follows the current theme colours.
            Icon(Icons.Filled.Close, contentDescription = null, tint = theme.LocalThemeColors.current.text)
        }
    }
}

/** The dismissible dialog's body: the option titles, one a line. */
@Composable
fun DismissableDialogContent(
    context: Context,
    activity: Activity,
    colors: ThemeColors,
    sheetState: ScrollState,
    isPremium: State<Boolean>,
    optionTitles: List<Int>,
    isTablet: Boolean
) {
    // Scrolls with the caller's state so a long list stays reachable; each entry is a string
    // resource id looked up here.
    Column(modifier = Modifier.verticalScroll(sheetState)) {
        for (title in optionTitles) {
            // Tablets get 20 sp text and phones 16 sp.
            Text(context.getString(title), color = colors.text, fontSize = if (isTablet) 20.sp else 16.sp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
        }
    }
}

/** The text dialog's header: the close button of the create dialogs. */
@Composable
fun TextDialogHeader(activity: Activity, onDismissRequest: () -> Unit) = AdvanceCloseButton(activity, onDismissRequest)

/**
 * The text dialog's body: the text field and its error line, "Generate QR" (ClipboardSaveAction kind 1:
 * validates, draws the default QR into the view model and calls onShowResult) and "Personalized"
 * (ScanSaveAction kind 1: validates and hands the text on to onPersonalizedQr as TYPE_TEXT).
 */
@Composable
fun TextDialogContent(
    sheetState: ScrollState,
    colors: ThemeColors,
    context: Context,
    activity: Activity,
    textState: MutableState<String>,
    errorState: MutableState<String?>,
    isPremium: State<Boolean>,
    qrViewModel: QrContentViewModel,
    onShowResult: () -> Unit,
    isTablet: Boolean,
    isUnlocked: Boolean,
    onPersonalizedQr: P4.f_2
) {
    // Adapts onShowResult to ActionCallback, the form that ClipboardSaveAction receives here.
    val onDone = object : ActionCallback {
        override fun invoke(): Any? = onShowResult()
    }
    // Adapts the P4.f_2 callback to ThreeArgFunction, forwarding all three arguments unchanged.
    val onSave = object : ThreeArgFunction {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onPersonalizedQr.invoke(p1, p2, p3)
    }
    Column(modifier = Modifier.verticalScroll(sheetState)) {
        AdvanceMediumTitle(context.getString(R.string.title_text))
        VSpace(12)
        AdvanceTextField(context, textState, singleLine = false)
        // The error line shows only while errorState holds a message; setting it to null hides the
        // line.
        errorState.value?.let { AdvanceErrorText(text = it) }
        // Tablets get 30 dp gaps and phones 20 dp.
        VSpace(if (isTablet) 30 else 20)
        // A new ClipboardSaveAction is built on every tap, reading the text and error states as
        // they are at that moment.
        AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
            ClipboardSaveAction(qrViewModel, onDone, errorState, context, textState, 1).invoke()
        })
        VSpace(12)
        // The premium value is copied into a fresh state on every tap, so the action sees a
        // snapshot rather than the live value.
        AdvanceButton(text = context.getString(R.string.personalized_button), onClick = {
            ScanSaveAction(context, onSave, errorState, textState, mutableStateOf(isPremium.value), 1).invoke()
        })
        VSpace(if (isTablet) 30 else 20)
    }
}
