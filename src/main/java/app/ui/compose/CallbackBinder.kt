package app.ui.compose

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.android.gms.ads.AdView
import input.SizeValue
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * layoutId selects the behaviour. A value of the wrong type for that mode throws
 * ClassCastException at the cast.
 */
class CallbackBinder(
    @JvmField val state: MutableState<Any?>,
    @JvmField val layoutId: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (layoutId) {
            0 -> {
                val affirmed = value as SemanticsPropertyReceiver
                // A blank text means no error, so the Error semantics property is set only for
                // non-blank text.
                if ((state.value as CharSequence).isNotBlank()) {
                    affirmed[SemanticsProperties.Error] = state.value as String
                }
            }
            1, 2 -> {
                state.value = value as SizeValue
            }
            3 -> {
                state.value = value as LayoutCoordinates
            }
            4 -> {
                // Detach the ad view from a previous parent before it is reused.
                val adView = state.value as AdView
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(state.value as android.view.View)
                }
                // Mode 4 is the only one that returns the view itself. Every other mode returns
                // Unit.
                return state.value as AdView
            }
            8 -> {
                val newText = value as String
                // Text longer than 13 characters is dropped whole rather than truncated, and the
                // state keeps its prior value.
                if (newText.length <= 13) {
                    state.value = newText
                }
            }
            else -> {
                // Every id not matched above treats the value as a String; null clears it (ScanResultAction
                // passes null before a barcode is made).
                state.value = value as String?
            }
        }
        return Unit
    }
}
