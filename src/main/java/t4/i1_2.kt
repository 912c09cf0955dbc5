/*
 * Loads a vector drawable resource as an ImageVector for callers that hold an explicit composer.
 */
package t4

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

// R8 name of compose-ui's VectorResources_androidKt: m(id, composer) = ImageVector.vectorResource(id).
object i1_2 {
    @JvmStatic
    fun m(id: Int, composer: Composer): ImageVector {
        var vector: ImageVector? = null
        B0.runComposable(composer) { vector = ImageVector.vectorResource(id) }
        // !! throws if the block left vector unset.
        return vector!!
    }
}
