/*
 * Adapts callers that pass untyped arguments and a packed container colour to material3's
 * DropdownMenu, turning null and zero into its defaults.
 */
package B0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

// R8 name of material3's AndroidMenu_androidKt in compiled form: a = DropdownMenu(expanded,
// onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
// shadowElevation, content), called with no $default mask; a null argument, or a container colour of
// 0L, takes DropdownMenu's default.
object r_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: Any?,
        properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // Offset, scrollState, properties, shape and changed are never passed on, so the menu
        // always opens at a zero offset with DropdownMenu's own scroll state, popup properties and
        // shape. A containerColor of exactly 0L picks MenuDefaults.containerColor. Both elevations
        // are passed through as dp without any defaulting, so 0f means no elevation.
        DropdownMenu(
            expanded, onDismissRequest, modifier ?: Modifier, DpOffset(0.dp, 0.dp),
            containerColor = if (containerColor == 0L) MenuDefaults.containerColor else colorOf(containerColor),
            tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp,
            content = composableOf<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
