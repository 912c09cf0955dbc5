/*
 * Decides when to offer the like-us card and shows it. LikeUsPrompt runs showRatingPrompt once for
 * each pair of view model and activity, and composes LikeUsCard while the view model's showing
 * state is true. showRatingPrompt reads stored rating settings and then either sets that state
 * through showDialog or posts a delayed in-app review. LikeUsCard hosts the setup content in a
 * dialog, and a Back press there goes to a dismiss action.
 */
package app.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import review.DelayedAction
import screens.RatingEffectResult
import settings.Settings
import settings.hasDeclinedRating
import settings.hasRated
import settings.imageScanCount
import settings.isRatingAllowed
import settings.isRatingEnabled
import settings.launchCount
import settings.ratingPromptCount
import settings.shouldShowReview
import theme.ThemeColors
import app.qrcode.LikeUsViewModel

/**
 * The like-us card as NavigationCard.reviewPrompt (app/util2/NavigationCard.kt, whose merged class stays out of
 * the build) shows it: a dialog that a tap outside does not close and Back dismisses (LikeUsDismissAction kind 0,
 * "LikeUs_Back_Btn_Clk"), holding SetupScreenContent's rounded surface (variant 1) over the like-us view model.
 */
@Composable
fun LikeUsCard(activity: Activity) {
    val context = LocalContext.current
    val theme = ThemeColors.current
    val store = getLikeUsViewModel()
    // Remembered on context and store, so the dismiss action is rebuilt only when one of them
    // changes. Kind 0 selects its back-press path.
    val onBack = remember(context, store) { LikeUsDismissAction(context, store, 0) }
    // Taps outside are ignored, so only a dismiss request such as Back reaches onBack.
    Dialog({ onBack.invoke() }, DialogProperties(dismissOnClickOutside = false)) {
        SetupScreenContent(theme, context, store, activity).invoke(currentComposer, 0)
    }
}

/**
 * The like-us prompt of the main screen: the rating prompt's check runs once the screen is shown (a DisposableEffect
 * over the view model and the activity, as DispatchLambda kind 26 is one), and the like-us card shows while its view
 * model says so (the check, or the scan screen's like-us button).
 */
@Composable
fun LikeUsPrompt(activity: Activity) {
    val ratingViewModel = getLikeUsViewModel()
    // Keyed on both values, so the check runs again when a new activity or view model arrives, not
    // on every recomposition.
    DisposableEffect(ratingViewModel, activity) {
        showRatingPrompt(ratingViewModel, activity)
        RatingEffectResult()
    }
    // Reading the state here makes this function recompose when showDialog changes it.
    if (ratingViewModel.showing.value) {
        LikeUsCard(activity)
    }
}

/**
 * The rating prompt's check, the body of DispatchLambda kind 26 (app/ui/compose/DispatchLambda.kt, whose merged
 * class stays out of the build): while the like-us data has not been submitted and the app not rated, a user
 * who has not answered "happy", with the like-us switch on and fewer than 2 dismissals of the card, gets the card
 * once the scans reach "LikeUsImageScanCount" (5), and after a first dismissal only from the fourth launch on;
 * otherwise the Play in-app review runs 300 ms later when it is due.
 */
fun showRatingPrompt(ratingViewModel: LikeUsViewModel, activity: Activity) {
    if (Settings.isRatingAllowed(activity)) {
        val domainConfig = Settings.manager
        // load runs before prefs is read, and the non-null assertions below depend on that.
        domainConfig.load(activity)
        if (!domainConfig.prefs!!.getBoolean("SUBMIT_DATA_LIKE_US", false) && !domainConfig.hasRated(activity)) {
            if (!domainConfig.hasDeclinedRating(activity) && domainConfig.isRatingEnabled(activity) && domainConfig.ratingPromptCount(activity) < 2L) {
                // The scan count is read first. The threshold is then 5 unless the key is stored,
                // in which case the stored value is used.
                val q = domainConfig.imageScanCount(activity)
                domainConfig.load(activity)
                var scanLimit = 5
                if (domainConfig.prefs!!.contains("LikeUsImageScanCount")) {
                    scanLimit = domainConfig.prefs!!.getInt("LikeUsImageScanCount", 5)
                }
                // Example: 6 scans against a limit of 5 makes the card due. If it was already
                // dismissed once (count 1) and launchCount is 3, the function returns, and no
                // review is scheduled either.
                if (q >= scanLimit) {
                    if (domainConfig.ratingPromptCount(activity).toInt() != 0 && domainConfig.launchCount(activity) < 4L) {
                        return
                    }
                    // Returning here stops the review below from also being posted while the card
                    // shows.
                    ratingViewModel.showDialog(true)
                    return
                }
            }
            // Reached when the card is not eligible or not yet due. The review runs on the main
            // looper 300 ms later.
            if (domainConfig.shouldShowReview(activity)) {
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(activity, 1), 300L)
            }
        }
    }
}
