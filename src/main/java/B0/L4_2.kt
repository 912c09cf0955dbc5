/*
 * Runs material3 Slider for callers that hold a Composer, casting onValueChange back to a Float
 * callback.
 */
package B0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember

// R8 name of material3's SliderKt in compiled form: b = Slider(value, onValueChange, modifier, enabled,
// valueRange, colors, interactionSource), steps and onValueChangeFinished left to their defaults.
object L4_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        value: Float, onValueChange: Any, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
        colors: SliderColors, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // A null interactionSource is replaced by one remembered at this call site. It therefore
        // persists across recompositions rather than being created anew each time, and the
        // caller's own source is used whenever one is given.
        Slider(
            value, onValueChange as (Float) -> Unit, modifier ?: Modifier, enabled, valueRange,
            colors = colors, interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        )
    }
}
