/*
 * Supplies the small pieces of the dismissible dialog and the full Telegram and X form bodies.
 * Each form's two buttons run the form's check first, which writes the link into linkRef and sets
 * or clears the error state. Only on success does the create button save and show the result, or
 * the personalized button log the click and hand the link on. The two buttons validate
 * independently, so the link always reflects the fields at the moment of the press.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import viewmodels.CreateQRViewModel

// The parts QrDialogs' dismissible, Telegram and X dialogs are built from, written from their calls there,
// in the style of the other create dialogs in QrDialogs (the form widgets of FormWidgets.kt): each form
// validates with the dialog's own check (validateTelegramInput, validateXInput), saves a plain code under
// the same free-use limit as the WhatsApp dialog, and hands a personalized code on with its type.

/** The dismissible dialog's confirm button: OK, in the theme's primary colour, dismissing the dialog. */
@Composable
fun DismissDialogButton(colors: ThemeColors, onDismissRequest: () -> Unit) {
    // Tapping OK only calls onDismissRequest; hiding the dialog is left to whoever composes it.
    TextButton(onClick = onDismissRequest) {
        Text(stringResource(R.string.ok), color = colors.primary)
    }
}

/** The dismissible dialog's icon (TimePickerScreen's slot 8 in compiled form). */
@Composable
fun DismissDialogIcon() {
    // Drawn at 25 dp with no content description, so accessibility services do not announce it.
    Icon(painterResource(R.drawable.ic_settings_slot_b), null, modifier = Modifier.size(25.dp))
}

/** The dismissible dialog's title (TimePickerScreen's slot 9 in compiled form). */
@Composable
fun DismissDialogTitle() {
    Text(stringResource(R.string.settings_slot_text_d))
}

/** The dismissible dialog's text slot, an icon (TimePickerScreen's slot 10 in compiled form). */
@Composable
fun DismissDialogText() {
    // Tinted dark grey rather than the default tint used by the icon slot above.
    Icon(painterResource(R.drawable.ic_star_filled), null, modifier = Modifier.size(25.dp), tint = Color.DarkGray)
}

/** The Telegram dialog's header: the create dialogs' close button. */
@Composable
fun TelegramTopBar(activity: Activity, onDismissRequest: () -> Unit) = AdvanceCloseButton(activity, onDismissRequest)

/** The X dialog's header: the create dialogs' close button. */
@Composable
fun XTopBar(activity: Activity, onDismissRequest: () -> Unit) = AdvanceCloseButton(activity, onDismissRequest)

// Logs the personalized-button click while the personalized codes are still locked for a free user.
private fun logPersonalizedClick(context: Context, isSubscribed: State<Boolean>) {
    // Both conditions must hold: a subscriber never logs, and a free user logs only while getCount
    // is below 3, the same threshold that unlocks the personalized button.
    if (!isSubscribed.value && AppUtils.languageManager.getCount(context) < 3) {
        // The event carries an empty Bundle, so only its name is recorded.
        FirebaseAnalytics.getInstance(context).logEvent("Create_Personalized_Red_Btn_Click", Bundle())
    }
}

/**
 * The Telegram form: the country code (picked from [countryCodes] into [username], the first part of
 * the t.me link) and the phone number, a create button and the personalized button.
 */
@Composable
fun TelegramDialogContent(
    contentState: ScrollState,
    colors: ThemeColors,
    context: Context,
    activity: Activity,
    countryCodes: State<List<String>>,
    phoneNumber: MutableState<String>,
    username: MutableState<String>,
    errorMessage: MutableState<String?>,
    isSubscribed: State<Boolean>,
    isTablet: Boolean,
    isUnlocked: Boolean,
    linkRef: Ref.ObjectRef<String>,
    createQrViewModel: CreateQRViewModel,
    onShowResult: () -> Unit,
    onPersonalizedQr: (String, String, BarcodeFormat2) -> Unit,
) {
    // Scrolls with the caller's ScrollState, so the position survives recomposition as long as the
    // caller keeps that state.
    Column(modifier = Modifier.verticalScroll(contentState)) {
        AdvanceMediumTitle(context.getString(R.string.title_telegram))
        VSpace(12)
        // The country-code picker writes the chosen code into username.
        DropdownExposedDemo(countryCodes.value, username, context)
        VSpace(12)
        // The phone field shows errorMessage, which the check below fills or clears.
        AdvanceErrorNumberTextField(context, phoneNumber, alternateError = errorMessage)
        // Tablets get 30 dp of space before the buttons, phones 20 dp.
        VSpace(if (isTablet) 30 else 20)
        AdvanceButton(text = context.getString(R.string.create), onClick = {
            if (validateTelegramInput(linkRef, context, username, phoneNumber) { errorMessage.value = it }) {
                // As in the other create dialogs, a free user's code is saved only while below the
                // free-use count.
                if (isSubscribed.value || !isUnlocked) {
                    // The saved code uses the built link, with type TYPE_QR, an empty third value
                    // and "Telegram" as its name.
                    createQrViewModel.generateAndSaveQRCode(activity, linkRef.element, AppConstants.TYPE_QR, "", "Telegram")
                }
                // Runs after a successful check whether or not the code was saved.
                onShowResult()
            }
        })
        VSpace(12)
        // The label switches to the unlocked text while isUnlocked holds.
        AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = {
            if (validateTelegramInput(linkRef, context, username, phoneNumber) { errorMessage.value = it }) {
                logPersonalizedClick(context, isSubscribed)
                // The link goes in as both the first and the second value, typed TYPE_TELEGRAM.
                onPersonalizedQr(linkRef.element, linkRef.element, BarcodeFormat2.TYPE_TELEGRAM)
            }
        })
        VSpace(if (isTablet) 30 else 20)
    }
}

/**
 * The X form: username or URL ([selectedType] 1 or 2, its option text kept in [label]), the field with
 * the hint [hintRes] and its error line, a create button and the personalized button.
 */
@Composable
fun XDialogContent(
    contentState: ScrollState,
    colors: ThemeColors,
    hintRes: Int,
    context: Context,
    activity: Activity,
    profileUrl: MutableState<String>,
    errorMessage: MutableState<String?>,
    label: MutableState<String>,
    selectedType: MutableIntState,
    isSubscribed: State<Boolean>,
    isTablet: Boolean,
    isUnlocked: Boolean,
    linkRef: Ref.ObjectRef<String>,
    createQrViewModel: CreateQRViewModel,
    onShowResult: () -> Unit,
    onPersonalizedQr: (String, String, BarcodeFormat2) -> Unit,
) {
    // The option text follows the chosen type: 2 is the URL option, anything else the username one.
    LaunchedEffect(selectedType.intValue) {
        // Runs once on entry and again each time selectedType changes, keeping label in step with
        // the toggle.
        label.value = context.getString(if (selectedType.intValue == 2) R.string.option_url else R.string.option_username)
    }
    Column(modifier = Modifier.verticalScroll(contentState)) {
        AdvanceMediumTitle(context.getString(R.string.title_twitter))
        VSpace(12)
        // The toggle writes selectedType, which both the label effect above and the check read.
        AdvanceToggle2(context.getString(R.string.option_username), context.getString(R.string.option_url), selectedType)
        VSpace(12)
        AdvanceTextField(context, profileUrl, KeyboardType.Text, label = context.getString(hintRes))
        // The error line is drawn only while errorMessage holds a message.
        errorMessage.value?.let { AdvanceErrorText(text = it) }
        VSpace(if (isTablet) 30 else 20)
        AdvanceButton(text = context.getString(R.string.create), onClick = {
            if (validateXInput({ errorMessage.value = it }, context, profileUrl, selectedType, linkRef)) {
                if (isSubscribed.value || !isUnlocked) {
                    // Same save as in the Telegram form, named "Twitter".
                    createQrViewModel.generateAndSaveQRCode(activity, linkRef.element, AppConstants.TYPE_QR, "", "Twitter")
                }
                onShowResult()
            }
        })
        VSpace(12)
        AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = {
            if (validateXInput({ errorMessage.value = it }, context, profileUrl, selectedType, linkRef)) {
                logPersonalizedClick(context, isSubscribed)
                // Handed on typed TYPE_TWITTER, with the link again filling both values.
                onPersonalizedQr(linkRef.element, linkRef.element, BarcodeFormat2.TYPE_TWITTER)
            }
        })
        VSpace(if (isTablet) 30 else 20)
    }
}
