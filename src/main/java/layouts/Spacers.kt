/*
 * Composes a Spacer from a static call that takes the composer.
 */
package layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** foundation's Spacer(modifier) in compiled form. */
object Spacers {
    /**
     * The modifier alone sets the spacer's size.
     */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = B0.runComposable(composer) { Spacer(modifier) }
}
