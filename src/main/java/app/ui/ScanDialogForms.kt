package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import theme.ThemeColors

// The Spotify and Wi-Fi create dialogs' header and the Wi-Fi form (WifiDialog), written from its call
// with the create dialogs' form widgets (FormWidgets). What the two buttons do follows the compiled
// forms of the Spotify form's buttons: ShareResultAction (the code is made and the result shown) and
// ShareClickAction (the texts go to the personalized QR screen, with the event
// Create_Personalized_Red_Btn_Click while the personalized QR is still locked).

// The dialogs' header: the create dialogs' close button.
@Composable
fun DialogTopBar(activity: Activity, onDismissRequest: () -> Unit) = AdvanceCloseButton(activity, onDismissRequest)

@Composable
private fun DialogForm(formState: ScrollState, isTablet: Boolean, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(formState).padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = if (isTablet) Modifier.widthIn(max = 600.dp) else Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            content()
        }
    }
}

private fun logPersonalizedClick(context: Context, isPremium: State<Boolean>) {
    if (!isPremium.value && AppUtils.languageManager.getCount(context) < 3) {
        FirebaseAnalytics.getInstance(context).logEvent("Create_Personalized_Red_Btn_Click", Bundle())
    }
}

private fun showResult(viewModel: QrContentViewModel, code: String, text: String, label: String, type: BarcodeFormat2) {
    viewModel.bitmap = AppUtils.generateQrCode(code)
    viewModel.content = ""
    viewModel.displayText = text
    viewModel.secondaryText = label
    viewModel.barcodeType = type
}

// The Wi-Fi form: the encryption type, the network name and the password.
@Composable
fun ScanDialogContent3(
    formState: ScrollState,
    colors: ThemeColors,
    context: Context,
    activity: Activity,
    ssidInput: MutableState<String>,
    errorMessageSsid: MutableState<String?>,
    selectedOption: MutableState<String>,
    pwdInput: MutableState<String>,
    errorMessagePwd: MutableState<String?>,
    selected: MutableIntState,
    statePremium: State<Boolean>,
    isTablet: Boolean,
    isPremiumUser: Boolean,
    resultQR: Ref.ObjectRef<String>,
    viewModel: QrContentViewModel,
    resultFinal: Ref.ObjectRef<String>,
    onShowResult: () -> Unit,
    isValidInput: Ref.BooleanRef,
    onPersonalizedQr: (Any?, Any?, Any?) -> Unit
) {
    // EncryptionTypeSelector lists no password, WPA and WEP; selected numbers them 1, 2 and 3.
    val options = listOf(
        context.getString(R.string.security_type_nopass),
        context.getString(R.string.security_type_wpa),
        context.getString(R.string.security_type_wep)
    )
    DialogForm(formState, isTablet) {
        EncryptionTypeSelector(selectedOption.value) { option ->
            selectedOption.value = option
            selected.intValue = options.indexOf(option) + 1
        }
        AdvanceMediumTitle(context.getString(R.string.wifi_network_ssid).trim())
        AdvanceTextField(context, ssidInput)
        errorMessageSsid.value?.let { AdvanceErrorText(it) }
        AdvanceMediumTitle(context.getString(R.string.wifi_network_pwd).trim())
        AdvanceTextField(context, pwdInput)
        errorMessagePwd.value?.let { AdvanceErrorText(it) }
        AdvanceButton(context.getString(R.string.create)) {
            // Each press builds from "WIFI:" and an empty summary, as a fresh composition would: a refused
            // press clears both, and the dialog is not composed again in between.
            resultQR.element = "WIFI:"
            resultFinal.element = ""
            if (buildWifiPayload(context, resultQR, resultFinal, isValidInput, selected, ssidInput, pwdInput,
                    { errorMessageSsid.value = it }, { errorMessagePwd.value = it })) {
                showResult(viewModel, resultQR.element, resultQR.element, resultFinal.element, BarcodeFormat2.TYPE_WIFI)
                onShowResult()
            }
        }
        AdvanceButton(context.getString(if (isPremiumUser) R.string.personalized_button_unlocked else R.string.personalized_button)) {
            // Each press builds from "WIFI:" and an empty summary, as a fresh composition would: a refused
            // press clears both, and the dialog is not composed again in between.
            resultQR.element = "WIFI:"
            resultFinal.element = ""
            if (buildWifiPayload(context, resultQR, resultFinal, isValidInput, selected, ssidInput, pwdInput,
                    { errorMessageSsid.value = it }, { errorMessagePwd.value = it })) {
                logPersonalizedClick(context, statePremium)
                onPersonalizedQr(resultQR.element, resultFinal.element, BarcodeFormat2.TYPE_WIFI)
            }
        }
    }
}
