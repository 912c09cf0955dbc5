/*
 * Draws the body of the barcode entry screen as a composable lambda. It shows a text field bound
 * to the shared text state with a per-type length limit, and a hint with a character counter while
 * not editing. Below that comes either a native ad card or an options card, then a submit button
 * at the bottom. All input lives in the MutableState and MutableIntState objects passed in, so
 * reading them here makes this body recompose when they change, and the remembered callbacks write
 * back to those same objects. The submit handler is a ScanResultAction built from these states
 * together with the listener and onClick.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import app.common.BarcodeFormatLength
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import app.qrcode.ImageHolder
import viewmodel.AdsViewModel
import app.theme.ThemeColors
import app.ui.compose.AdCardContent
import app.ui.compose.CallbackBinder
import app.ui.compose.ComposableBody as ComposeLambda2
import app.ui.compose.OptionsCardContent
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R

class CreateResultContent(
    private val scopeHolder: ScrollState,
    private val theme: ThemeColors,
    private val context: Context,
    private val isCompact: Boolean,
    private val textState: MutableState<String>,
    private val maxLengthState: MutableState<Int>,
    private val typeState: MutableState<BarcodeFormat2>,
    private val valueState: MutableState<String>,
    private val isEditingState: MutableState<Boolean>,
    private val hintState: MutableState<String>,
    private val hideAdsState: MutableState<Boolean>,
    private val actions: WindowSizeClass,
    private val nativeAdHelper: AdsViewModel,
    private val listener: ImageHolder,
    private val onClick: () -> Unit,
    private val focusState: MutableIntState,
    private val selectedState: MutableIntState,
) : ComposeLambda2 {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when the low two bits of flags equal 2 and the composer reports
        // that it may skip; in every other case the UI is emitted.
        if ((flags and 0x3 != 0x2 || !composer.skipping)) {
            // SpaceBetween keeps the input block at the top of the full-size column and the submit
            // button at the bottom; the scrollbar tracks scopeHolder in the accent color at 70%
            // alpha.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScrollbar(scopeHolder, theme.accent.copy(alpha = 0.7f)),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.widthIn(min = 100.dp, max = 700.dp)
                ) {
                    val textValue = textState.value
                    val maxLength = maxLengthState.value

                    // the barcode types at these ordinals take a single line of input
                    val maxLines = when (typeState.value.ordinal) {
                        26, 27, 28, 30, 31, 32, 33 -> 1
                        else -> 3
                    }

                    // Used as the limit label in StyledText; the same call is repeated for the
                    // counter text below.
                    val maxLengthText = BarcodeFormatLength(typeState)
                    // valueState supplies the error text, and the same state object is later given
                    // to ResetStateAction and ScanResultAction.
                    val errorText = valueState.value

                    StyledText(
                        value = textValue,
                        onValueChange = remember {
                            // remember with no keys keeps one binder instance for this
                            // composition, so onValueChange stays the same object across
                            // recompositions.
                            CallbackBinder(textState, 5)
                        },
                        maxLength = maxLength,
                        maxLines = maxLines,
                        maxLengthText = maxLengthText,
                        errorText = errorText,
                        onClick = remember {
                            // Built once, like the binder above, and wired to both the error state
                            // and the editing flag.
                            ResetStateAction(valueState, isEditingState, 0)
                        }
                    )

                    // The hint and counter appear only when not editing; for example, 12 typed
                    // characters show as "12 / " followed by the limit for the current type.
                    if (!isEditingState.value) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = 30.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically

                        ) {

                            Text(
                                text = hintState.value,
                                modifier = Modifier.weight(0.8f),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start,
                            )

                            Text(
                                text = "${textState.value.length} / ${
                                    BarcodeFormatLength(
                                        typeState
                                    )
                                }",
                                modifier = Modifier.weight(0.2f),
                                fontSize = 12.sp,
                                textAlign = TextAlign.End,
                            )
                        }

                    }
                    Spacer(modifier = Modifier.size(40.dp))
                    // The ad card needs ads not hidden and AppUtils.count below 3. The options
                    // block further down uses the exact negation, so if both count calls return
                    // the same value, one block appears and never both.
                    if (!hideAdsState.value && AppUtils.count(context) < 3) {
                        Card(
                            modifier = Modifier
                                .widthIn(max = 700.dp)
                                .fillMaxWidth(1f)
                                .heightIn(min = 100.dp, max = if (isCompact) 160.dp else 120.dp)
                                .wrapContentHeight()
                                .padding(horizontal = if (isCompact) 16.dp else 15.dp)
                                .padding(top = 10.dp, bottom = 5.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = CardDefaults.cardColors(containerColor = theme.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
                            content = AdCardContent(actions, 4, context, nativeAdHelper)
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .widthIn(min = 100.dp, max = if (MainActivity.screenWidthDp <= 385f) 350.dp else 450.dp)
                        .padding(bottom = 20.dp)
                ) {
                    if (hideAdsState.value || AppUtils.count(context) >= 3) {
                        // The same 10dp serves as the header inset, the card's side padding and
                        // the spacer after the card.
                        val horizontalPadding = 10.dp

                        val headerText = stringResource(id = R.string.barcode_input_header)
                        val fontFamily = FontFamily(Font(R.font.so_text_weight_600))
                        Text(
                            text = headerText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = horizontalPadding),
                            fontSize = 14.sp,
                            fontFamily = fontFamily
                        )
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = horizontalPadding),
                            colors = CardDefaults.cardColors(containerColor = Color.White),
                            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                            content = OptionsCardContent(theme, context, focusState, selectedState, 4)
                        )
                        Spacer(modifier = Modifier.height(horizontalPadding))
                    }
                }

                ComposeScreens.SubmitButton(
                    0,
                    remember(typeState, listener, context, onClick) {
                        ScanResultAction(
                            onClick,
                            valueState,
                            context,
                            typeState,
                            textState,
                            listener,
                            selectedState,
                            isEditingState
                        )
                    },
                    composer,
                    isCompact
                )
            }
        } else {
            // Skipping keeps the UI already emitted for this group unchanged.
            composer.skipToGroupEnd()
        }
    }
}
