/*
 * Renders one usage tip as a padded, full-width row with a bullet and the text, both at 16 sp in
 * the theme's text colour. SettingsSection takes the positional arguments, ignores the colour,
 * font size, font family, max lines and flags, and runs TipRow with the given composer.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalThemeColors

/**
 * One row of the usage tips, as the tips' column (TimePickerScreen's index 25) calls it in compiled form with
 * (text, modifier, colour, font size, font family, max lines, flags, composer, changed): a bullet and the
 * tip's text in the theme's text colour.
 */
fun SettingsSection(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: Any?, maxLines: Int, flags: Int,
    composer: Composer, changed: Int
) {
    // A null modifier falls back to the plain Modifier, so the row still fills the width.
    val content: @Composable () -> Unit = { TipRow(text, modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun TipRow(text: String, modifier: Modifier) {
    val colors = LocalThemeColors.current
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("•", color = colors.text, fontSize = 16.sp, modifier = Modifier.padding(end = 8.dp))
        Text(text, color = colors.text, fontSize = 16.sp)
    }
}
