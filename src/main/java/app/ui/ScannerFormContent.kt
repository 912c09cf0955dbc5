/*
 * Builds an input form in Compose whose layout is picked by variant. Variant 0 shows fields
 * labelled by the form_title, form_error and form_format strings, and any other variant shows
 * content, header and footer fields. Every field reads and writes a MutableState passed in, and
 * the primary and secondary click actions are handed those same state objects. Each layout puts
 * its fields in a top column and may insert a reward ad gate when the screen is tall enough and a
 * network count reaches a threshold. The buttons sit in a bottom column whose maximum width
 * depends on screen width, and both layouts paint the same translucent background tied to
 * scrollState.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ThemeColors
import app.util.AppUtils
import app.qrcode.QrContentViewModel
import ads.AdViews
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Holds no state of its own: the MutableState fields belong to the caller and are written in place
 * by the text fields' change and clear callbacks.
 */
class ScannerFormContent(
    private val scrollState: h0.A0_2,
    private val palette: ThemeColors,
    private val context: Context,
    private val activity: Activity?,
    private val titleState: MutableState<String>,
    private val hintState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val inputState: MutableState<String>,
    private val labelState: MutableState<String>,
    private val adHiddenState: MutableState<Boolean>,
    private val expanded: Boolean,
    private val enabled: Boolean,
    private val textRef: kotlin.jvm.internal.x,
    private val viewModel: QrContentViewModel,
    private val textRefSecond: kotlin.jvm.internal.x,
    private val onAction: () -> Unit,
    private val validator: (Any?, Any?, Any?) -> Any?,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the first layout, and every other value, including negative ones, falls
        // to the second.
        when (variant) {
            0 -> ContentVariantZero()
            else -> ContentVariantOne()
        }
    }

    @Composable
    private fun ContentVariantZero() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .screenBackground(scrollState, palette.backgroundColor.copy(alpha = 0.7f)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(modifier = Modifier.widthIn(100.dp, 700.dp)) {
                // Reading titleState.value and hintState.value during composition makes this
                // composable recompose when either changes.
                val mode = titleState.value
                val content = hintState.value
                TextInput(
                    value = mode,
                    onValueChange = { titleState.value = it },
                    labelRes = R.string.form_title_label,
                    keyboardType = 6,
                    hint = content,
                    onClearHint = { hintState.value = "" },
                )
                SimpleTextInput(
                    value = errorState.value,
                    onValueChange = { errorState.value = it },
                    labelRes = R.string.form_error_label,
                )
                // In this layout labelState serves as the hint for the format field, not as a
                // field value.
                val format = inputState.value
                val isManual = labelState.value
                TextInput(
                    value = format,
                    onValueChange = { inputState.value = it },
                    labelRes = R.string.form_format_label,
                    maxLength = 255,
                    hint = isManual,
                    onClearHint = { labelState.value = "" },
                )
                // Counts the characters in inputState against the 255 cap set above, so 12
                // characters shows 12 / 255.
                Text(
                    text = "${inputState.value.length} / 255",
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 30.dp),
                    fontSize = 12.sp,
                )
                Spacer(Modifier.height(10.dp))

                // The ad gate renders only when adHiddenState is false, the screen height exceeds
                // 660 dp and networkCount is at least threshold.
                val showAd = adHiddenState.value
                val fillHeight = MainActivity.screenHeightDp != 0.0f && MainActivity.screenHeightDp > 660f
                if (!showAd && fillHeight && AppUtils.networkCount(context) >= AppUtils.threshold(context)) {
                    AdViews.rewardAdGate(null, context, activity, false)
                }
                Spacer(Modifier.height(10.dp))
            }

            // Screens wider than 385 dp cap the button column at 450 dp and others at 350 dp, and
            // both keep 20 dp bottom padding.
            val fillWidth = MainActivity.screenWidthDp > 385f
            Column(
                modifier = if (fillWidth) {
                    Modifier
                        .widthIn(100.dp, 450.dp)
                        .padding(bottom = 20.dp)
                } else {
                    Modifier
                        .widthIn(100.dp, 350.dp)
                        .padding(bottom = 20.dp)
                },
            ) {
                // The click action receives the two hint states in the fifth and sixth slots and
                // the three field values in the eighth to tenth, and the trailing 0 matches this
                // layout's variant.
                PrimaryButton(
                    expanded,
                    PrimaryClickAction(
                        textRef, viewModel, textRefSecond, onAction, hintState, labelState,
                        context, titleState, errorState, inputState, 0,
                    ),
                )
                // Besides the shared states, this action also gets the validator and
                // adHiddenState, the same flag that gates the ad above.
                SecondaryButtons(
                    enabled,
                    SecondaryClickAction(
                        context, validator, textRef, textRefSecond, hintState, labelState,
                        titleState, errorState, inputState, adHiddenState, 0,
                    ),
                    expanded,
                )
            }
        }
    }

    @Composable
    private fun ContentVariantOne() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .screenBackground(scrollState, palette.backgroundColor.copy(alpha = 0.7f)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .widthIn(100.dp, 700.dp)
                    .padding(bottom = 20.dp),
            ) {
                val contentValue = titleState.value
                val contentHint = hintState.value
                // The length limit depends on whether the value holds a minus sign and a decimal point
                val hintType = if (contentValue.contains("-")) {
                    if (contentValue.contains(".")) 8 else 6
                } else if (contentValue.contains(".")) {
                    7
                } else {
                    6
                }
                TextInput(
                    value = contentValue,
                    onValueChange = { titleState.value = it },
                    labelRes = R.string.form_content_label,
                    maxLength = hintType,
                    keyboardType = 3,
                    hint = contentHint,
                    onClearHint = { hintState.value = "" },
                )

                val headerValue = errorState.value
                // Here inputState is the header field's hint rather than a value, the reverse of
                // its role in the first layout.
                val headerHint = inputState.value
                TextInput(
                    value = headerValue,
                    onValueChange = { errorState.value = it },
                    labelRes = R.string.form_header_label,
                    maxLength = if (headerValue.contains("-")) {
                        if (headerValue.contains(".")) 8 else 6
                    } else if (!headerValue.contains(".")) {
                        6
                    } else {
                        7
                    },
                    keyboardType = 3,
                    hint = headerHint,
                    onClearHint = { inputState.value = "" },
                )

                // labelState holds the footer value in this layout, so the click actions below
                // receive it in the value slot instead of inputState.
                val footerValue = labelState.value
                SimpleTextInput(
                    value = footerValue,
                    onValueChange = { labelState.value = it },
                    labelRes = R.string.form_footer_label,
                )
                Spacer(Modifier.height(10.dp))
                // Uses the same ad conditions as the first layout, except that the height
                // threshold is 610 dp.
                if (!adHiddenState.value && MainActivity.screenHeightDp != 0.0f && MainActivity.screenHeightDp > 610f && AppUtils.networkCount(context) >= AppUtils.threshold(context)) {
                    AdViews.rewardAdGate(null, context, activity, false)
                }
                Spacer(Modifier.height(10.dp))
            }

            Column(
                modifier = if (MainActivity.screenWidthDp <= 385f) {
                    Modifier
                        .widthIn(100.dp, 350.dp)
                        .padding(bottom = 20.dp)
                } else {
                    Modifier
                        .widthIn(100.dp, 450.dp)
                        .padding(bottom = 20.dp)
                },
            ) {
                // inputState and labelState trade places compared with the first layout, which
                // keeps hints in the fifth and sixth slots and values in the eighth to tenth.
                PrimaryButton(
                    expanded,
                    PrimaryClickAction(
                        textRef, viewModel, textRefSecond, onAction, hintState, inputState,
                        context, titleState, errorState, labelState, 1,
                    ),
                )
                // The same swap applies to the secondary action, and the trailing 1 matches this
                // layout's variant.
                SecondaryButtons(
                    enabled,
                    SecondaryClickAction(
                        context, validator, textRef, textRefSecond, hintState, inputState,
                        titleState, errorState, labelState, adHiddenState, 1,
                    ),
                    expanded,
                )
            }
        }
    }
}
