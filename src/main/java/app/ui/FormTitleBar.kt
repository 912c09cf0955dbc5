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
 * dialog.MessageDialogKt.MessageDialog in DialogLambda): the icon [iconRes] as a button that runs [onClick]
 * (the callers hand ActivityNavigationAction-like actions: hide the keyboard, then the action), then the
 * form's [title]. The callers' leading Boolean (their content lambda's argument; false where they leave it
 * to its default) is taken as [flag]; nothing in the calls says what it changes, so the bar draws alike for
 * both values.
 */
@Composable
fun FormTitleBar(flag: Boolean = false, title: String, iconRes: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClick) {
            Icon(painterResource(iconRes), contentDescription = null, tint = ThemeColors.current.text)
        }
        Text(
            title, color = ThemeColors.current.text, fontSize = 20.sp, fontWeight = FontWeight.Medium,
            maxLines = 1, overflow = TextOverflow.Ellipsis
        )
    }
}
