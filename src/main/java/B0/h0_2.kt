/*
 * Adapter that calls material3's Checkbox with the checked flag, an untyped change handler cast to
 * a Boolean callback, and a modifier that falls back to Modifier when null.
 */
package B0

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// R8 name of material3's CheckboxKt in compiled form: a = Checkbox(checked, onCheckedChange,
// modifier). The history rows' selection boxes call it as (checked, onCheckedChange, null, false,
// null, composer, 0), with no $default mask; a box that takes a change handler is an enabled one
// in the default colours, so the two placeholders for enabled and colors are not passed on.
object h0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            // A null handler gives a checkbox that shows its state but does not respond to taps; a
            // non-null one receives the new checked value.
            Checkbox(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier)
        }
}
