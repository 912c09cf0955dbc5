/*
 * Composes a contact form over a translucent background. The field group sits at the top and the
 * action buttons at the bottom. Each of the three fields reads one state for its text and another
 * for its error message, and typing writes back to the text state. An ad may appear below the
 * fields, depending on screen height and launch count. Both button groups receive FormAction
 * objects built from the same text and error states.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import app.ads.RewardAdGate
import theme.ThemeColors
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import kotlin.jvm.internal.Ref
import com.briletia.qr.barcode.scanner.reader.generator.R

class HomeScreenContent(
    val constraints: h0.A0_2, val theme: ThemeColors,
    val context: Context, val activity: Activity,
    val titleState: MutableState<String>, val subtitleState: MutableState<String>,
    val headlineState: MutableState<String>, val bodyState: MutableState<String>,
    val labelState: MutableState<String>, val hintState: MutableState<String>,
    val showBannerState: MutableState<Boolean>,
    val enableAnimation: Boolean, val enableScroll: Boolean,
    val placeholderRef: Ref.ObjectRef<Any>,
    val navigator: QrContentViewModel,
    val pendingRef: Ref.ObjectRef<Any>,
    val onClick: () -> Unit,
    val onDismiss: (Any?, Any?, Any?) -> Unit,
) {
    @Composable
    fun Content() {

        // SpaceBetween pushes the first inner column to the top and the second to the bottom of
        // the full-size column.
        Column(
            Modifier.fillMaxSize().overlayBackground(constraints, theme.background.copy(alpha = 0.7f)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(Modifier.widthIn(100.dp, 700.dp)) {
                // onClear empties the error state, not the typed name.
                TextInput(
                    value = titleState.value,
                    onValueChange = { titleState.value = it },
                    labelRes = R.string.contact_name_field_label,
                    errorText = subtitleState.value,
                    onClear = { subtitleState.value = "" },
                )
                // Input is limited to 15 characters and shown with a number keyboard.
                TextInput(
                    value = headlineState.value,
                    onValueChange = { headlineState.value = it },
                    labelRes = R.string.contact_phone_field_label,
                    maxLength = 15,
                    keyboardType = KeyboardType.Number,
                    errorText = bodyState.value,
                    onClear = { bodyState.value = "" },
                )
                // No onClear is passed here, so the email error stays until hintState is changed
                // elsewhere.
                SurfaceCard(
                    value = labelState.value,
                    onValueChange = { labelState.value = it },
                    labelRes = R.string.email_field_label,
                    keyboardType = KeyboardType.Email,
                    errorText = hintState.value,
                )
                Spacer(Modifier.height(10.dp))

                // The ad is only shown on tall screens once the launch count allows it
                if (!showBannerState.value && MainActivity.screenHeightDp != 0f && MainActivity.screenHeightDp > 660f) {
                    val currentLaunchCount = AppUtils.ads.getLaunchCount(context)
                    if (currentLaunchCount >= AppUtils.ads.getCanShowNativeFromLaunch(context)) {
                        RewardAdGate(null, context, activity, false)
                    }
                }
                Spacer(Modifier.height(10.dp))
            }

            // Narrow screens get a smaller cap: a screenWidthDp of 360 limits the column to 350
            // dp, while 400 allows 450 dp.
            Column(
                modifier = Modifier
                    .widthIn(
                        100.dp,
                        if (MainActivity.screenWidthDp <= 385f) 350.dp else 450.dp
                    )
                    .padding(bottom = 20.dp)
            ) {
                // This FormAction carries the navigator and onClick, while the footer's receives
                // onDismiss and showBannerState instead.
                MainContent(
                    FormAction(
                        placeholderRef, navigator, pendingRef, onClick,
                        subtitleState, bodyState, hintState, context,
                        titleState, headlineState, labelState,
                    ),
                    enableAnimation,
                )
                FooterButtons(
                    enableScroll,
                    FormAction(
                        context, onDismiss, placeholderRef, pendingRef,
                        subtitleState, bodyState, hintState,
                        titleState, headlineState, labelState, showBannerState,
                    ),
                    enableAnimation,
                )

            }
        }
    }
}
