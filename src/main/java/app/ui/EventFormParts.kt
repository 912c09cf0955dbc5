/*
 * Builds the Event form's fields, buttons and scrollbar, and turns its two submit taps into
 * ShareBitmapAction runs. The two field composables draw the same outlined field: 15 dp rounded
 * corners, 20 dp side padding and 4 dp vertical padding. The error variant adds a clear icon and a
 * red line only while its error string is non-empty. submitFields and confirmFields take the
 * form's states loosely typed and cast them to the element types that ShareBitmapAction's two
 * constructors expect. Each then builds the action and invokes it at once, so one tap runs one
 * validate-and-submit pass over the current state values.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.qrcode.QrContentViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.ScrollState

// The parts the Event form's body (ResultScreenContent3) is built from, written from its calls there with
// the create dialogs' form widgets (FormWidgets): its text fields, the scroll modifier with its bar, the
// "Generate QR" and "Personalized" buttons, and the two submit paths, which are ShareBitmapAction's two
// modes (mode 0: StateDerive.validate, the event's QR into the view model, then onShowResult; mode 1: the
// same check, then the personalized callback with TYPE_EVENT). The form's states come typed as that body
// declares them and are handed to the action as it declares them.

/**
 * [modifier] scrolling vertically with [scope], with the first commit's scrollbar thumb (ShimmerBrushDrawer) in
 * [color] at the right edge, drawn in the content's coordinates; its width and corner radius are the defaults that
 * R8 folded into the callers, here 4 dp and 2 dp.
 */
fun verticalScrollWithScrollbar(modifier: Modifier, scope: ScrollState, color: Color): Modifier =
    modifier.verticalScroll(scope).drawWithContent {
        // A new ShimmerBrushDrawer is built on every draw pass, so the thumb follows the
        // ScrollState's current position each frame. color.value holds the packed colour bits as a
        // ULong, and toLong passes those bits on unchanged.
        app.ui.components.ShimmerBrushDrawer(scope, color.value.toLong(), 4f, 2f).invoke(this)
    }

/**
 * A form field labelled [labelRes] with its error line: [errorText] shows under it while not empty, with a
 * clear button that calls [onErrorCleared].
 */
@Composable
fun ActionButton(
    value: String,
    onValueChange: (String) -> Unit,
    labelRes: Int,
    maxLines: Int,
    errorText: String,
    onErrorCleared: () -> Unit
) {
    // singleLine is derived from maxLines. With maxLines 1 the field stays on one line. Any other
    // value, such as 4, gives a multi-line field capped at four visible lines.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(labelRes)) },
        maxLines = maxLines,
        singleLine = maxLines == 1,
        isError = errorText.isNotEmpty(),
        trailingIcon = if (errorText.isNotEmpty()) {
            { IconButton(onClick = onErrorCleared) { Icon(Icons.Filled.Close, contentDescription = null) } }
        } else null,
        shape = RoundedCornerShape(15.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp)
    )
    // The error line and the clear icon both depend on the same isNotEmpty test. They disappear
    // only when onErrorCleared, or another writer, sets the error string back to empty.
    if (errorText.isNotEmpty()) AdvanceErrorText(text = errorText)
}

/** A form field labelled [labelRes], without an error line. */
@Composable
fun TextInputField(value: String, onValueChange: (String) -> Unit, labelRes: Int, maxLines: Int) {
    // It uses the same shape, padding and singleLine rule as ActionButton but has no isError or
    // trailing icon, so this field can never show an error state.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(labelRes)) },
        maxLines = maxLines,
        singleLine = maxLines == 1,
        shape = RoundedCornerShape(15.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp)
    )
}

/** The form's "Generate QR" button, with the create dialogs' spacing on tablets ([isTablet]). */
@Composable
fun FooterButtons(isTablet: Boolean, onClick: () -> Unit) {
    // The gap above the button is 30 dp on tablets and 20 dp otherwise.
    Spacer(Modifier.height(if (isTablet) 30.dp else 20.dp))
    // The label comes from Context.getString instead of stringResource, so it is read from the
    // current context's resources on each recomposition.
    AdvanceButton(text = LocalContext.current.getString(R.string.generate_qr), onClick = onClick)
}

/** The form's "Personalized" button, reading unlocked when [isUnlocked]. */
@Composable
fun CustomDialog(isUnlocked: Boolean, onClick: () -> Unit, isTablet: Boolean) {
    // The 12 dp gap above the button is fixed. Only the gap after it depends on isTablet.
    Spacer(Modifier.height(12.dp))
    val context = LocalContext.current
    // isUnlocked only swaps the label resource. The same onClick runs in both cases.
    AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = onClick)
    Spacer(Modifier.height(if (isTablet) 30.dp else 20.dp))
}

/** "Generate QR": ShareBitmapAction mode 0 over the form's states. */
@Suppress("UNCHECKED_CAST")
fun submitFields(
    codeRef: Ref.ObjectRef<*>, viewModel: QrContentViewModel, textRef: Ref.ObjectRef<*>, onShowResult: () -> Unit,
    titleError: MutableState<String>, locationError: MutableState<String>, startTimed: Any?, context: Context,
    endTimed: Any?, startText: String, endText: String, title: MutableState<String>, location: MutableState<String>,
    startDate: MutableState<*>, endDate: MutableState<*>, startTime: MutableState<*>, endTime: MutableState<*>,
    description: MutableState<String>
) = ShareBitmapAction(
    codeRef as Ref.ObjectRef<String>, viewModel, textRef as Ref.ObjectRef<String>, onShowResult, titleError, locationError,
    startTimed as Ref.BooleanRef, context, endTimed as Ref.BooleanRef, startText, endText, title, location,
    startDate as MutableState<String>, endDate as MutableState<String>, startTime as MutableState<String?>,
    endTime as MutableState<String?>, description as MutableState<String?>,
).invoke()

/** "Personalized": ShareBitmapAction mode 1 over the form's states, handing the code on to [onPersonalizedQr]. */
@Suppress("UNCHECKED_CAST")
fun confirmFields(
    context: Context, onPersonalizedQr: ThreeArgFunction, codeRef: Ref.ObjectRef<*>, textRef: Ref.ObjectRef<*>,
    titleError: MutableState<String>, locationError: MutableState<String>, startTimed: Any?, endTimed: Any?,
    startText: String, endText: String, title: MutableState<String>, location: MutableState<String>,
    startDate: MutableState<*>, endDate: MutableState<*>, startTime: MutableState<*>, endTime: MutableState<*>,
    description: MutableState<String>, isPremium: MutableState<Boolean>
) = ShareBitmapAction(
    context, { code, text, type -> onPersonalizedQr(code, text, type) }, codeRef as Ref.ObjectRef<String>,
    textRef as Ref.ObjectRef<String>, titleError, locationError, startTimed as Ref.BooleanRef, endTimed as Ref.BooleanRef,
    startText, endText, title, location, startDate as MutableState<String>, endDate as MutableState<String>,
    startTime as MutableState<String?>, endTime as MutableState<String?>, description as MutableState<String?>, isPremium,
).invoke()
