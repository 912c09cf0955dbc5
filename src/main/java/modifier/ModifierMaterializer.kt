/*
 * Gives Java code a static route to Composer.materialize: the composer is passed as an argument
 * and the resolved modifier comes back.
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** ComposedModifierKt: `materialize(modifier, composer)` materializes a modifier for a layout node. */
object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
