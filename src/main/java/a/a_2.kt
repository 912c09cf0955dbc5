/*
 * Static helpers for Java callers: a back-press handler, a text-range packer and a border
 * modifier.
 */
package a

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import B0.runComposable

// R8's merged static class a.a_2; a(enabled, onBack, composer, changed, default) is activity-compose's
// BackHandler in its compiled form ($default bit 0: enabled left to its default, true).
object a_2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, default: Int) {
        // Bit 0 of default set means the caller left enabled out, so the handler is on whatever
        // value was passed.
        val isEnabled = if (default and 1 != 0) true else enabled
        // BackHandler only intercepts a back press while isEnabled is true; otherwise the press
        // goes to the next handler.
        runComposable(composer) { BackHandler(isEnabled, onBack) }
    }

    /** g(start, end): TextRange(start, end) as its packed long (start in the high 32 bits, end in the low). */
    @JvmStatic
    fun g(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** l(modifier, width, color, shape): Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun l(modifier: androidx.compose.ui.Modifier, width: Float, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), color, shape)
}
