/*
 * Builds on ActivityScaffold: the scaffold paints backgroundColor behind the whole window, and a
 * Box fills the area left inside the insets.
 */
package components

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The scaffold of the dialog-style activities (DenyPermissionActivity): the whole window in
 * [backgroundColor], with the content inside the system-bar insets.
 */
@Composable
fun AlertDialogHost(
    activity: Activity,
    backgroundColor: Color,
    content: @Composable () -> Unit
) {
    ActivityScaffold(activity, backgroundColor) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Content is laid out inside the padded Box, so it never needs to handle the insets
            // itself.
            content()
        }
    }
}
