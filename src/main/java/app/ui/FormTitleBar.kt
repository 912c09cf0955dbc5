/*
 * Draws a one-row title bar: an optional icon button, then the title taking the remaining width,
 * then any trailing actions. The icon and the title both use the theme's text colour, so the bar
 * follows light and dark themes without per-call colours.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The create forms' title bar, written from its compiled-form calls (D.e_2.d in ToggleComposable,
 * dialog.MessageDialogKt.MessageDialog in DialogLambda, dialogs.AlertDialogKt.alertDialog in ArgsContent, its
 * restart lambda): the icon [iconRes] (none when null) as a button that runs [onClick] (the callers hand
 * ActivityNavigationAction-like actions: hide the keyboard, then the action), the form's [title], and the
 * optional [actions] after it (no caller passes any). The callers' leading Boolean (their content lambda's
 * argument; false where they leave it to its default) is taken as [flag]; nothing in the calls says what it
 * changes, so the bar draws alike for both values.
 */
@Composable
fun FormTitleBar(
    flag: Boolean = false, title: String, iconRes: Int?, onClick: () -> Unit, actions: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With iconRes null, no button is drawn, onClick can never run, and the title starts at
        // the row's 8 dp padding.
        if (iconRes != null) {
            IconButton(onClick = onClick) {
                // The tint overrides the drawable's own colours with the theme's text colour.
                Icon(painterResource(iconRes), contentDescription = null, tint = ThemeColors.current.text)
            }
        }
        // weight(1f) makes the title fill the space between the icon and the actions. A long title
        // is cut to one line with an ellipsis instead of pushing the actions off the row.
        Text(
            title, color = ThemeColors.current.text, fontSize = 20.sp, fontWeight = FontWeight.Medium,
            maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f)
        )
        // A null actions draws nothing, leaving the title to reach the row's end.
        actions?.invoke()
    }
}
