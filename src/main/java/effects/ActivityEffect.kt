/*
 * Runs a block on the hosting Activity as a side effect keyed on [key].
 */
package effects

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Runs [block] on the hosting activity once when it enters the composition, and again whenever
 * [key] changes; nothing runs outside an activity.
 */
@Composable
fun ActivityEffect(key: Any?, block: Activity.() -> Unit) {
    // Read here during composition, because a composable read can't be made inside the effect's
    // coroutine. If it is null, the safe call skips the block.
    val activity = LocalActivity.current
    LaunchedEffect(key) {
        activity?.block()
    }
}
