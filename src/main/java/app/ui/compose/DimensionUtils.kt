/*
 * Draws material3's TimePicker from a state and reads the hour that picker displays.
 */
package app.ui.compose

import androidx.compose.material3.TimePicker
import androidx.compose.runtime.Composer

/** material3's TimePicker(state) in compiled form, as ComposeLambda case 5 calls it. */
object DimensionUtils {
    /**
     * Only the state and the modifier reach TimePicker; a null modifier becomes the empty
     * Modifier.
     */
    @JvmStatic
    fun render(changed: Int, modifier: androidx.compose.ui.Modifier?, state: TimePickerState, colors: Any?, composer: Composer) =
        B0.runComposable(composer) { TimePicker(state, modifier ?: androidx.compose.ui.Modifier) }

    // baseSize: a static the compiled form reads before the hour and minute and never uses (a class-init read
    // R8 kept); nothing depends on its value.
    @JvmField val baseSize: Any = Unit

    // hourOf(state): the hour the time fields show (material3's hourForDisplay: 1 to 12 in the 12-hour format).
    @JvmStatic
    fun hourOf(state: TimePickerState): Int = hourForDisplay(state)
}
