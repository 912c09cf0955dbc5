package app.ui

import ads.AdViews
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref

// The parts the Email and Location forms' body (ScannerFormContent, variants 0 and 1) is built from, written
// from its calls there with the create forms' widgets: its scroll modifier, the ad slot, the "Generate QR" and
// "Personalized" buttons and the two submit paths, which are CreateDataAction (mode 0 email, 1 location: the
// code into the view model, then onShowResult) and PersonalizedClickAction (type 0 email, 1 location: the code
// handed on to the personalized callback).

/** This modifier scrolling vertically with [state], with a thin bar in [color]. */
fun Modifier.screenBackground(state: ScrollState, color: Color): Modifier = verticalScrollWithScrollbar(this, state, color)

/** The ad slot ads.RewardAdGate for a caller whose activity is typed nullable (it is the form's host activity). */
@Composable
fun AdViews.rewardAdGate(modifier: Modifier?, context: Context, activity: Activity?, showInline: Boolean) =
    ads.RewardAdGate(modifier ?: Modifier, context, activity!!, showInline)

/** The form's "Generate QR" button ([FooterButtons] with the tablet spacing). */
@Composable
fun PrimaryButton(isTablet: Boolean, onClick: () -> Unit) = FooterButtons(isTablet, onClick)

/** The form's "Personalized" button, reading unlocked when [isUnlocked] ([CustomDialog]). */
@Composable
fun SecondaryButtons(isUnlocked: Boolean, onClick: () -> Unit, isTablet: Boolean) = CustomDialog(isUnlocked, onClick, isTablet)

/** "Generate QR": CreateDataAction mode [variant] (0 email, 1 location) over the form's states, typed as it takes them. */
@Suppress("UNCHECKED_CAST")
fun PrimaryClickAction(
    codeRef: Ref.ObjectRef<Any?>, viewModel: QrContentViewModel, summaryRef: Ref.ObjectRef<Any?>, onShowResult: () -> Unit,
    firstError: MutableState<String>, secondError: MutableState<String>, context: Context,
    first: MutableState<String>, second: MutableState<String>, third: MutableState<String>, variant: Int,
): () -> Unit = CreateDataAction(
    codeRef, viewModel, summaryRef, onShowResult, firstError as MutableState<Boolean>,
    secondError as MutableState<List<Int>>, context, first as MutableState<Boolean>, second as MutableState<Boolean>,
    third as MutableState<Boolean>, variant,
)

/** "Personalized": PersonalizedClickAction type [variant] (0 email, 1 location), handing the code on to [onPersonalizedQr]. */
@Suppress("UNCHECKED_CAST")
fun SecondaryClickAction(
    context: Context, onPersonalizedQr: (Any?, Any?, Any?) -> Any?, codeRef: Ref.ObjectRef<Any?>,
    summaryRef: Ref.ObjectRef<Any?>, firstError: MutableState<String>, secondError: MutableState<String>,
    first: MutableState<String>, second: MutableState<String>, third: MutableState<String>,
    isSubscribed: State<Boolean>, variant: Int,
): () -> Unit = PersonalizedClickAction(
    context, { code: String, text: String, type: BarcodeFormat2 -> onPersonalizedQr(code, text, type) },
    codeRef as Ref.ObjectRef<String>, summaryRef as Ref.ObjectRef<String>, firstError, secondError, first, second,
    third, isSubscribed, variant,
)
