/*
 * Makes a full-width column that acts as a selectable tab: it runs onClick when tapped while
 * enabled, shows the given indication and centers its children both ways.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.Indication

@Composable
fun SelectableRowContent(
    modifier: Modifier,
    selected: Boolean,
    indication: Indication,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // fillMaxWidth comes after selectable, so the touch target and the tab column both stretch
    // across the available width.
    val selectableModifier = modifier.selectable(
        selected = selected,
        enabled = enabled,
        role = Role.Tab,
        onClick = onClick,
        interactionSource = null,
        indication = indication
    ).fillMaxWidth(1f)

    Column(
        modifier = selectableModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
