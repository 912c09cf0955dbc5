/*
 * Gives raw callers the pieces of ButtonDefaults: the content padding, the minimum width and
 * height, buttonColors resolved through a held Composer, and an elevation built directly from dp
 * floats. It also provides helpers that start from a scheme's default colours and copy them with
 * packed overrides. In each masked method, a set bit means the matching argument falls back to the
 * library default.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// R8 name of material3's ButtonDefaults as the compiled-form code uses it: the field a is
// ContentPadding, c and d are MinWidth and MinHeight (in dp), a(...) is buttonColors(containerColor,
// contentColor) and b(...) is buttonElevation(defaultElevation, ...), each with its $default mask.
object I_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding
    /**
     * Width and height are kept as bare dp floats via value, so users must wrap them in dp again.
     */
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors {
        // buttonColors reads the theme, so it runs inside the composition. Its result leaves the
        // block through this local before the !! reads it.
        var colors: ButtonColors? = null
        runComposable(composer) {
            // An unspecified colour lets buttonColors use the theme's colour for that slot. For
            // example, default 1 keeps the default container but applies contentColor.
            colors = ButtonDefaults.buttonColors(
                containerColor = if (default.defaulted(0)) Color.Unspecified else colorOf(containerColor),
                contentColor = if (default.defaulted(1)) Color.Unspecified else colorOf(contentColor),
            )
        }
        return colors!!
    }

    // The defaulted states keep the filled-button token values (hovered 1 dp, the others 0 dp).
    @JvmStatic
    fun b(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float, default: Int) =
        ButtonElevation(
            defaultElevation.dp,
            if (default.defaulted(1)) 0.dp else pressed.dp,
            if (default.defaulted(2)) 0.dp else focused.dp,
            if (default.defaulted(3)) 1.dp else hovered.dp,
            if (default.defaulted(4)) 0.dp else disabled.dp,
        )

    // buttonColors with the container colour as a Color (the app's theme colours in Kotlin callers).
    @JvmStatic
    fun a(containerColor: Color, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        a(containerColor.packed(), contentColor, composer, default)
}

// c(colorScheme) is ButtonDefaults' defaultButtonColors of the scheme (internal there), and a(container, content,
// disabledContainer, disabledContent) on it is ButtonColors.copy with packed colours: the inlined form of
// buttonColors(containerColor, ...) (PromptContent's outlined button).
fun I_2.c(colorScheme: androidx.compose.material3.ColorScheme): ButtonColors =
    with(ButtonDefaults) { colorScheme.defaultButtonColors }

/**
 * Each long is decoded with colorOf and passed to copy in the order container, content, disabled
 * container, disabled content.
 */
fun ButtonColors.a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
    copy(colorOf(containerColor), colorOf(contentColor), colorOf(disabledContainerColor), colorOf(disabledContentColor))
