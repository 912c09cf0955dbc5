/*
 * Reads a string resource for callers that hold an explicit composer.
 */
package t4

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

// R8 name of compose-ui's StringResources_androidKt: i(id, composer) = stringResource(id).
object h1_2 {
    @JvmStatic
    fun i(id: Int, composer: Composer): String {
        // Starts as "" and has no !! check, unlike a1_2.o and i1_2.m.
        var text = ""
        B0.runComposable(composer) { text = stringResource(id) }
        return text
    }
}
