package s5

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

// R8 name of a merged class of drawing helpers, as the code calls them: c(alpha, red, green, blue) is
// the packed ARGB int (android.graphics.Color.argb) the styled-QR gradients take; b(modifier, onDraw,
// composer, changed) is the foundation Canvas composable.
object d_2 {
    @JvmStatic
    fun c(alpha: Int, red: Int, green: Int, blue: Int): Int = android.graphics.Color.argb(alpha, red, green, blue)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
}
