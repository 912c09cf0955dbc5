package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// ComposeScreens' compiled-form fields and scroll modifier as ResultScreenContent2 calls them: its callbacks
// come as Kotlin function types (not P4's interfaces), a field may have no clear action (null), and the form's
// root scrolls with its bar (roundedSurfaceModifier(modifier, scrollState, packed colour, default mask)).

private fun p4(onValueChange: (String) -> Unit) = object : P4.c_2 {
    override fun invoke(p1: Any?): Any? = onValueChange(p1 as String)
}

fun ComposeScreens.TextInput(
    value: String, onValueChange: (String) -> Unit, labelRes: Int, modifier: Modifier?, textStyle: TextStyle?,
    maxLength: Int?, keyboardType: Int, errorText: String?, onClear: (() -> Unit)?, composer: Composer, changed: Int,
    default: Int,
) = TextInput(value, p4(onValueChange), labelRes, modifier, textStyle, maxLength, keyboardType, errorText, formCallback(onClear), composer, changed, default)

fun ComposeScreens.TextInputWithError(
    value: String, onValueChange: (String) -> Unit, labelRes: Int, modifier: Modifier?, textStyle: TextStyle?,
    maxLength: Int?, keyboardType: Int, errorText: String?, flag: Boolean, onClear: (() -> Unit)?, composer: Composer,
    changed: Int, default: Int,
) = TextInputWithError(
    value, p4(onValueChange), labelRes, modifier, textStyle, maxLength, keyboardType, errorText, flag, formCallback(onClear),
    composer, changed, default,
)

fun ComposeScreens.roundedSurfaceModifier(modifier: Modifier, state: ScrollState, color: Long, default: Int): Modifier =
    UiHelpers.verticalScrollWithScrollbar(modifier, state, color, default)
