/*
 * Runs a block on the composition's Context as a side effect keyed on [key].
 */
package effects

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Runs [block] on the composition's context once when it enters the composition, and again
 * whenever [key] changes.
 */
@Composable
fun ContextEffect(key: Any?, block: Context.() -> Unit) {
    // Captured during composition. If the context later changes while [key] stays the same, the
    // effect does not restart.
    val context = LocalContext.current
    LaunchedEffect(key) {
        context.block()
    }
}
