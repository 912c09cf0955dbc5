/*
 * Animates a Dp from a plain float target for callers with an explicit Composer: a(16f, spec,
 * composer) animates towards 16.dp. spec must be an AnimationSpec<Dp> or null, or the cast throws.
 */
package g0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** R8's name for AnimateAsStateKt: `a(dp, spec, composer)` is animateDpAsState(dp, spec). */
object h_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: Any?, composer: Composer): State<Dp> =
        composeValue(composer) { animateDpAsState(Dp(target), spec as AnimationSpec<Dp>) }
}
