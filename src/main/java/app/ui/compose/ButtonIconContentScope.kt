/*
 * Gives callers that pass packed colour longs, plain float dp values and a bit mask a way to get
 * material3's button padding, colours and elevation. Each mask bit stands for one argument in
 * order (1 the first, 2 the second, 4 the third, and so on). A set bit means the passed value is
 * ignored and material3's own value is used. The file-level suppression lets the code read
 * FilledButtonTokens, which material3 keeps internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.tokens.FilledButtonTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// material3's ButtonDefaults as the compiled-form code calls them: default is ContentPadding,
// defaultStyle(containerColor, contentColor, composer, $default) buttonColors (a defaulted colour keeps
// buttonColors' own), defaultElevation(default, pressed, focused, hovered, disabled, $default) the
// ButtonElevation buttonElevation builds, a defaulted slot taking FilledButtonTokens' value.
object ButtonIconContentScope {
    @JvmField val default: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun defaultStyle(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors {
        // Set only inside the composable block below; the !! on return throws if that block never
        // ran.
        var colors: ButtonColors? = null
        B0.runComposable(composer) {
            // buttonColors() is itself composable, which is why it sits inside the block; it
            // supplies every colour the mask leaves defaulted.
            val given = ButtonDefaults.buttonColors()
            // Example: default 2 keeps the passed container colour and takes buttonColors' content
            // colour, and default 3 gives buttonColors' values for both.
            colors = given.copy(
                containerColor = if (default and 1 == 0) Color(containerColor.toULong()) else given.containerColor,
                contentColor = if (default and 2 == 0) Color(contentColor.toULong()) else given.contentColor,
            )
        }
        return colors!!
    }

    /**
     * The Color's ULong value is reinterpreted as a Long and turned back into a Color by the Long
     * overload, so the bits survive the round trip unchanged.
     */
    @JvmStatic
    fun defaultStyle(containerColor: Color, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        defaultStyle(containerColor.value.toLong(), contentColor, composer, default)

    /**
     * Bits 1, 2, 4, 8 and 16 stand for the default, pressed, focused, hovered and disabled
     * elevations. Example: default 6 takes the pressed and focused token values and turns the
     * other three floats into dp.
     */
    @JvmStatic
    fun defaultElevation(
        defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float, default: Int,
    ): ButtonElevation = ButtonElevation(
        if (default and 1 == 0) defaultElevation.dp else FilledButtonTokens.ContainerElevation,
        if (default and 2 == 0) pressed.dp else FilledButtonTokens.PressedContainerElevation,
        if (default and 4 == 0) focused.dp else FilledButtonTokens.FocusedContainerElevation,
        if (default and 8 == 0) hovered.dp else FilledButtonTokens.HoveredContainerElevation,
        if (default and 16 == 0) disabled.dp else FilledButtonTokens.DisabledContainerElevation,
    )
}
