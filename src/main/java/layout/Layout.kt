/*
 * Groups three static composable entry points: one shows the create-form dialog, one composes
 * nothing, and one forwards the activity scaffold's arguments. LayoutDialog adapts its callback
 * objects to Kotlin lambdas. layout passes every argument to z.c_2.a in the same order, except
 * that the container colour first goes through B0.colorOf while the content colour stays a raw
 * long.
 */
package layout

import androidx.compose.runtime.Composable
import app.ui.InstagramDialog

// layout.Layout: an R8-merged class of the app's composables; LayoutDialog is the Instagram create form
// (ComposeRowLambda kind 5) as the compiled form calls it, (…, composer, changed). Its other members are
// not written here.
object Layout {
    @JvmStatic
    @Composable
    fun LayoutDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
        InstagramDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }, onPersonalizedQr)

    /**
     * ComposeSwitchLambda3's kind 4, a one-callback composable the first commit does not hold and nothing
     * composes: a plain stand-in that draws nothing (README).
     */
    @JvmStatic
    @Composable
    fun LayoutScreen(onDismissRequest: P4.a_2) {
    }

    /**
     * The app's activity scaffold (z.c_2.a, the same compiled-form parameters: activity, modifier, topBar,
     * bottomBar, snackbarHost, floatingActionButton, containerColor, contentColor, content, composer, changed,
     * default) under the name its restart lambda (app.ui.content.ActivityScreen) replays it by.
     */
    @JvmStatic
    fun layout(
        activity: android.app.Activity, modifier: androidx.compose.ui.Modifier?, topBar: Any, bottomBar: Any?,
        snackbarHost: Any?, floatingActionButton: Any?, containerColor: Long, contentColor: Long, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = z.c_2.a(
        activity, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, B0.colorOf(containerColor),
        contentColor, content, composer, changed, default,
    )
}
