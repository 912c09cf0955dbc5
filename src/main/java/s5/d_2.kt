/*
 * Static entry points for Java-shaped callers: an ARGB packer and three composables (a canvas, a
 * vertical lazy grid and the like-us card), each run through B0.runComposable with the caller's
 * composer.
 */
package s5

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

// R8 name of a merged class of drawing helpers, as the code calls them: c(alpha, red, green, blue) is
// the packed ARGB int (android.graphics.Color.argb) the styled-QR gradients take; b(modifier, onDraw,
// composer, changed) is the foundation Canvas composable.
object d_2 {
    /**
     * Channels are expected in 0..255 and are packed with alpha highest; e.g. c(255, 255, 0, 0) is
     * opaque red, 0xFFFF0000.
     */
    @JvmStatic
    fun c(alpha: Int, red: Int, green: Int, blue: Int): Int = android.graphics.Color.argb(alpha, red, green, blue)

    /**
     * The untyped onDraw can be cast because a DrawScope receiver lambda is a one-argument
     * function at run time, and Canvas passes the DrawScope as that argument.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Canvas(modifier, onDraw as DrawScope.() -> Unit) }

    /**
     * i: foundation's LazyVerticalGrid in compiled form, (columns, modifier, state, contentPadding, four more
     * layout arguments, userScrollEnabled, content, composer, changed, default). The callers set only the
     * columns, modifier, content padding and content and leave the rest to their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: Modifier, state: Any?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, a4: Any?, a5: Any?, a6: Any?,
        a7: Boolean, a8: Any?, content: (androidx.compose.foundation.lazy.grid.LazyGridScope) -> Unit,
        composer: Composer, changed: Int, default: Int
    ) = B0.runComposable(composer) {
        // Passing content to a LazyGridScope receiver parameter compiles because Kotlin treats a
        // one-argument function and a receiver function of the same types as interchangeable.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(columns, modifier, contentPadding = contentPadding, content = content)
    }

    /**
     * f: the like-us card in compiled form, (activity, composer, changed): NavigationCard.reviewPrompt, whose body
     * app.ui.LikeUsCard holds while NavigationCard is out of the build (the restart lambda DispatchLambda2 kind 9
     * recomposes it, as NavigationCard's ResourceProvider(changed, 9, activity) shows).
     */
    @JvmStatic
    fun f(activity: android.app.Activity, composer: Composer, changed: Int) =
        B0.runComposable(composer) { app.ui.LikeUsCard(activity) }
}
