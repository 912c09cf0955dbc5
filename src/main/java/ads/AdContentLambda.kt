/*
 * Implements a three-argument function whose call composes the native ad slot into the Composer
 * passed as its second argument.
 */
package ads

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.ThreeArgFunction
import theme.ThemeColors

/**
 * The ad slot at the top of the one-button dialog card (ScreenContentLambda2 kind 2, the card that
 * permission/ScreenContent kind 1 puts in its dialog), shown while the caller's state is on: kind 1 is
 * the app's native ad slot as a card (RewardAdGate: the native ad, or a house ad until one is loaded),
 * the ad the main screen loads while its exit dialog shows (AdsViewModel.loadNativeAd).
 */
class AdContentLambda(val kind: Int, val activity: Activity, val colors: ThemeColors) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The second argument must be a Composer or the cast throws. The activity serves as both
        // context and activity, and the slot is never inline.
        B0.runComposable(p2 as Composer) { RewardAdGate(Modifier, activity, activity, false) }
        return Unit
    }
}
