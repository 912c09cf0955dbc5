/*
 * Loads a drawable resource as a Painter for callers that hold an explicit composer.
 */
package t4

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

// R8 name of compose-ui's PainterResources_androidKt: o(id, composer) = painterResource(id).
object a1_2 {
    @JvmStatic
    fun o(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        B0.runComposable(composer) { painter = painterResource(id) }
        // !! throws if the block had not set painter by the time runComposable returned.
        return painter!!
    }
}
