/*
 * Draws one row of a single-choice list: an icon, a label that takes the free width, and a radio
 * button. A tap on the row and a tap on the button both call the same onClick.
 */
package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * One row of a single-choice list of (icon, label) pairs (LazySelectableItemContent): the icon, the label and a
 * radio button showing [selected]; a tap calls [onClick] while [enabled].
 */
@Composable
fun SelectableItem(iconRes: Int, labelRes: Int, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is tappable too. The row keeps no
    // selection state of its own: it draws [selected] as given, so the caller must change that
    // value in onClick for the row to change.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description, since the label next to the icon already names the choice.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the label take all the width left over, which pushes the radio button to
        // the row's end edge.
        Text(stringResource(labelRes), modifier = Modifier.weight(1f))
        // [enabled] also turns off the button itself, so a disabled row ignores taps on both
        // targets.
        RadioButton(selected = selected, onClick = onClick, enabled = enabled)
    }
}
