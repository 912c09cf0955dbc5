/*
 * Animates a colour towards a target for callers that hold an explicit Composer. The colour can be
 * given as a Color or as its packed bits in a Long, which toULong turns back into a Color without
 * losing bits.
 */
package f0

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** R8's name for SingleValueAnimationKt: `a(color, spec, composer)` is animateColorAsState(color, spec). */
object T_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(color: Color, spec: Any?, composer: Composer): State<Color> {
        // The composable lambda is cast to its underlying (Composer, Int) function and run with
        // the caller's composer and changed 0. spec must be an AnimationSpec<Color> or null; any
        // other type makes the cast throw.
        val block: @Composable () -> State<Color> = { animateColorAsState(color, spec as AnimationSpec<Color>) }
        return (block as (Composer, Int) -> State<Color>)(composer, 0)
    }

    // (spec typed, so that the spec's type is inferred as Color where the caller builds it in the call)
    @JvmStatic fun a(color: Long, spec: AnimationSpec<Color>?, composer: Composer): State<Color> = a(Color(color.toULong()), spec, composer)
}
