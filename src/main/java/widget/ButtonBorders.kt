/*
 * Builds a FontFamily holding one font, under three names. fontFamily, fromFont and stroke behave
 * the same and make a new family on every call, so nothing is kept between calls and the three
 * names can be used in place of each other.
 */
package widget

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

// R8-merged class (as s5.l_2): the code calls its fontFamily/fromFont/stroke(font) for the fontFamily
// argument of Text, i.e. FontFamily(font), a family of the one resource font. borders, buttons and
// styles name the same object.
object ButtonBorders {
    @JvmStatic fun fontFamily(font: Font): FontFamily = FontFamily(font)

    @JvmStatic fun fromFont(font: Font): FontFamily = FontFamily(font)

    @JvmStatic fun stroke(font: Font): FontFamily = FontFamily(font)

    /**
     * BorderedButton is ComposeSwitchLambda3's kind 3, a one-callback composable the first commit does not hold
     * and nothing composes: a plain stand-in that draws nothing (README).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun BorderedButton(onClick: P4.a_2) {
    }
}
