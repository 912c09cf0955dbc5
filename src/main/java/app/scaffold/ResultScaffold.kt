/*
 * Has the same layout as DialogScaffold plus a snackbar host slot. Scaffold places the top bar and
 * the snackbar itself, and the content fills a full-size Box padded by the inner padding, so it
 * starts below the bar.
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
 * The scaffold of the scan result sheet (resultSheet): the dialog scaffold (DialogScaffold) with a
 * snackbar host as well: the [topBar] (the back button) over the [content], the whole window in
 * [containerColor], the content inside the bar and the system-bar insets, and the [snackbarHost]
 * that shows the sheet's messages.
 */
@Composable
fun ResultScaffold(
    activity: Activity,
    topBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    containerColor: Color,
    content: @Composable () -> Unit
) {
    // The inner padding already includes the top bar's height and, through Scaffold's default
    // content insets, the system bars.
    Scaffold(topBar = topBar, snackbarHost = snackbarHost, containerColor = containerColor) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}
