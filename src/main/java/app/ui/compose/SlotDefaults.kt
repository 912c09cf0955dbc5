/*
 * Maps a thumb call onto SliderDefaults.Thumb, replacing a null modifier with Modifier.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material3's SliderDefaults as NativeAdContent (kind 0, a slider's thumb) calls it: Slot is
 * SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize). The code passes a
 * null modifier and 0 for the size, the compiled form's placeholders of arguments left to their
 * defaults, so both take Thumb's defaults.
 */
object SlotDefaults {
    /**
     * enabled and colors go through unchanged, so a disabled slider's thumb takes its disabled
     * colour from colors; the suppression covers the size argument.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Slot(interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors, enabled: Boolean, thumbSize: Long) =
        SliderDefaults.Thumb(interactionSource, modifier ?: Modifier, colors, enabled)
}
