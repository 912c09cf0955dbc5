/*
 * Supplies the NativeAdView that an ad layout registers its views with, then composes that layout
 * with the view as its argument.
 */
package screens

import B0.composableOf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad's container (NativeAdCompact, NativeAdLarge): a NativeAdView, kept for the
 * composition, that the ad layout [content] gets to register its asset views with and to forward
 * the call-to-action click to. The ads here are stand-ins (no network), so the layout is composed
 * in place and the view is only the ad's bookkeeping. [content] is a composable lambda taking the
 * NativeAdView; the callers pass it cast to `@Composable () -> Unit`.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ScreenContent(modifier: Modifier?, content: Any) {
    val context = LocalContext.current
    // Keyed on context, so the same view survives recomposition and is replaced only when the
    // context changes.
    val adView = remember(context) { NativeAdView(context) }
    (composableOf<@Composable (NativeAdView) -> Unit>(content))(adView)
}
