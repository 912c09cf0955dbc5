/*
 * Registers a ComposeView as one of a NativeAdView's asset views. kind picks which one: 0 and 4
 * set the icon, 1 and 5 the headline, 3 and 6 the call to action, and 2 or any other value the
 * body.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAdView
import androidx.compose.ui.platform.ComposeView

class NativeAdViewBinder(
    val view: NativeAdView,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a ComposeView makes this cast throw.
        val child = p1 as ComposeView
        when (kind) {
            0 -> view.setIconView(child)
            1 -> view.setHeadlineView(child)
            2 -> view.setBodyView(child)
            3 -> view.setCallToActionView(child)
            4 -> view.setIconView(child)
            5 -> view.setHeadlineView(child)
            6 -> view.setCallToActionView(child)
            else -> view.setBodyView(child)
        }
        return Unit
    }
}
