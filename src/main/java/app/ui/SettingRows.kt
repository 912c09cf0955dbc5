/*
 * Provides a radio row for the ad personalisation screen to callers that pass the composer and
 * change flags directly. ToggleRow wraps the real composable in a lambda, casts that lambda to a
 * function of (Composer, Int) and calls it with the given composer and flags. ToggleRowContent
 * then draws the row.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ThemeColors

/**
 * The rows of the ad personalisation screen (AdSettingsContent), called in compiled form with
 * (…, composer, changed): ToggleRow is one choice, a radio mark and its label, the whole row clickable.
 */
object SettingRows {
    @JvmStatic
    fun ToggleRow(
        modifier: Modifier?, colors: ThemeColors, largeText: Boolean, label: String, checked: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int
    ) {
        // A null modifier falls back to the plain Modifier.
        val content: @Composable () -> Unit = { ToggleRowContent(modifier ?: Modifier, colors, largeText, label, checked, onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun ToggleRowContent(modifier: Modifier, colors: ThemeColors, largeText: Boolean, label: String, checked: Boolean, onClick: () -> Unit) {
        // The row and the radio button share onClick, so tapping the label or the mark has the
        // same effect. fillMaxWidth comes before clickable, which makes the whole width the tap
        // target.
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = checked, onClick = onClick, colors = RadioButtonDefaults.colors(selectedColor = colors.primary))
            // largeText picks 18 sp instead of the usual 15 sp.
            Text(label, color = colors.text, fontSize = if (largeText) 18.sp else 15.sp)
        }
    }
}
