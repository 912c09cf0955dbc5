/*
 * Hosts one activity's content in ActivityScaffold with the given container colour.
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
 * [ActivityScaffold] for content that does not take the insets itself (PermissionActivity): the
 * content is drawn inside the scaffold's padding.
 */
@Composable
fun AppScaffold(
    activity: Activity,
    containerColor: Color,
    content: @Composable () -> Unit
) {
    // fillMaxSize is applied before padding, so the Box spans the whole area the scaffold gives
    // and its content starts inside innerPadding on every side.
    ActivityScaffold(activity, containerColor) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}
