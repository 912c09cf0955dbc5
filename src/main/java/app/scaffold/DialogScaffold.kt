/*
 * Wraps a Material3 Scaffold with a top bar and background colour. The content goes into a
 * full-size Box padded by the scaffold's inner padding, so it starts below the bar and inside the
 * system-bar insets the scaffold reports by default.
 */
package app.scaffold

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The scaffold of the full-screen create dialogs: the [topBar] (the dialog's header with its close
 * button) over the [content], the whole window in [containerColor], the content inside the bar and
 * the system-bar insets.
 */
@Composable
fun DialogScaffold(
    activity: Activity,
    topBar: @Composable () -> Unit,
    containerColor: Color,
    content: @Composable () -> Unit
) {
    Scaffold(topBar = topBar, containerColor = containerColor) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}
