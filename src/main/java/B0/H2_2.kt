/*
 * Exposes LocalMinimumInteractiveComponentEnforcement as a field so callers can read or provide
 * it. The suppression covers that local's deprecated status.
 */
package B0

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.ProvidableCompositionLocal

// R8 name of material3's InteractiveComponentSizeKt: a is LocalMinimumInteractiveComponentEnforcement (its
// default, true, is LazyValueFactory kind 9).
object H2_2 {
    @Suppress("DEPRECATION")
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalMinimumInteractiveComponentEnforcement
}
