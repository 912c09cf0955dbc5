/*
 * Maps scaffold-shaped calls onto DialogScaffold, which takes only the activity, top bar,
 * container colour and content. One overload takes composable lambdas directly. The other takes
 * them untyped, as functions of (Composer, Int), wraps them in one composable and runs it with the
 * caller's composer. h sizes the settings labels to a fraction of the available width.
 */
package z

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.scaffold.DialogScaffold

/**
 * z.c_2 (R8 name): the app's dialog scaffold, material3's Scaffold parameters after the host
 * activity: (activity, modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * containerColor, contentColor, content). The callers pass only the top bar, the container colour
 * and the content (modifier, the other slots and contentColor left at their defaults: null, 0L),
 * which is what DialogScaffold takes.
 */
object c_2 {
    @JvmStatic
    @Composable
    fun a(
        activity: Activity,
        modifier: Modifier?,
        topBar: @Composable () -> Unit,
        bottomBar: (@Composable () -> Unit)?,
        snackbarHost: (@Composable () -> Unit)?,
        floatingActionButton: (@Composable () -> Unit)?,
        containerColor: Color,
        contentColor: Long,
        content: @Composable () -> Unit
    ) = DialogScaffold(activity, topBar, containerColor, content)

    /** The compiled form: topBar and content are composable lambdas taking (Composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        activity: Activity, modifier: Modifier?, topBar: Any, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, containerColor: Color, contentColor: Long, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        // Each untyped slot is later called with the current composer and 0 as its changed flags,
        // so a slot gets no change hints from its caller.
        val top = topBar as (Composer, Int) -> Any?
        val body = content as (Composer, Int) -> Any?
        val c: @Composable () -> Unit = {
            DialogScaffold(activity, { top(currentComposer, 0) }, containerColor, { body(currentComposer, 0) })
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }

    // h(modifier, fraction): foundation's fillMaxWidth, as the settings labels (SettingsLabel) size their text.
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
