/*
 * Wraps content in a Material 3 Scaffold with no top or bottom bar. The padding its content
 * receives therefore comes from the scaffold's default content window insets.
 */
package components

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The full-screen scaffold of the start activities (GdprActivity): a Material scaffold in the
 * activity's container colour, whose content gets the system-bar insets as its padding.
 */
@Composable
fun ActivityScaffold(
    activity: Activity,
    containerColor: Color,
    content: @Composable (PaddingValues) -> Unit
) {
    // The content gets the PaddingValues unapplied. A caller that ignores them draws under the
    // system bars; AlertDialogHost applies them.
    Scaffold(
        modifier = Modifier,
        containerColor = containerColor,
        content = content
    )
}
