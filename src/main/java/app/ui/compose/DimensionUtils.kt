package app.ui.compose

import androidx.compose.material3.TimePicker
import androidx.compose.runtime.Composer

/** material3's TimePicker(state) in compiled form, as ComposeLambda case 5 calls it. */
object DimensionUtils {
    @JvmStatic
    fun render(changed: Int, modifier: androidx.compose.ui.Modifier?, state: TimePickerState, colors: Any?, composer: Composer) =
        B0.runComposable(composer) { TimePicker(state, modifier ?: androidx.compose.ui.Modifier) }
}
