/*
 * Wraps the compact native ad layout in a three-argument function, so callers that hold a Composer
 * can run it.
 */
package ads

import B0.runComposable
import androidx.compose.runtime.Composer
import com.google.android.gms.ads.nativead.NativeAd
import theme.ThemeColors

/**
 * The compact native ad layout ([AdScreenLambda] kind 0) under the name NativeAdCompact builds it
 * by: the block of a composable lambda taking the ad view, in compiled form (view, composer,
 * changed). A class implementing a composable function type gets no such compiled-form invoke that
 * Compose could call, so this block calls the layout.
 */
fun Preconditions(kind: Int, nativeAd: NativeAd, theme: ThemeColors): (Any?, Any?, Any?) -> Any? {
    val layout = AdScreenLambda(kind, nativeAd, theme)
    // The layout is built once per Preconditions call and reused on every invocation; the third
    // argument is not read.
    return { view, composer, _ -> runComposable(composer as Composer) { layout(view) } }
}
