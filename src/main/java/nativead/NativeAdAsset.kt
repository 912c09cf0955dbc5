/*
 * Wraps Compose content in a ComposeView hosted by AndroidView, so a view-based API gets a real
 * Android view while its contents stay in Compose.
 */
package nativead

import B0.composableOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

/**
 * One asset of a native ad (icon, headline, body, call to action) as the ad SDK wants it: an
 * Android view of its own, here a ComposeView drawing [content] (a composable body in compiled
 * form, (Composer, changed)), which [bind] registers with the ad's NativeAdView. The ComposeView
 * composes under this composition, so it sees the same composition locals.
 * ComposableContentWrapper is its restart lambda, A2.a_2.i its compiled form.
 */
@Composable
fun NativeAdAsset(modifier: Modifier = Modifier, bind: (ComposeView) -> Any?, content: Any) {
    // Remembered at this call site, so the factory below can attach the child ComposeView to this
    // composition.
    val parent = rememberCompositionContext()
    // Turns the untyped content into a @Composable () -> Unit, which the update step installs into
    // the view.
    val body = composableOf<@Composable () -> Unit>(content)
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                // Set before any content, so the ComposeView composes as a child of this
                // composition and does not start its own root.
                setParentCompositionContext(parent)
                // bind runs once, when AndroidView creates the view, and its return value is
                // discarded.
                bind(this)
            }
        },
        modifier = modifier,
        update = { view -> view.setContent(body) },
    )
}
