/*
 * Materializes a modifier for the composer's current layout node, expanding composed modifiers and
 * the composition locals they read. It must be called during composition.
 */
package R0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** R8's name for ComposedModifierKt: `c` materializes a modifier for a layout node (what Layout does). */
object a_2 {
    @JvmStatic fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
