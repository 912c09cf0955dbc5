package prefs

import android.content.Context
import app.util.AdsConfig

/**
 * What the like-us flow records once the Play review task has completed (CallbackDelegate's
 * onComplete and SwitchCallbackLambda kind 24, right before SUBMIT_DATA_LIKE_US): the in-app review
 * counts as shown (IsInAppReviewShow).
 */
fun AdsConfig.onLikeUsSubmitted(context: Context) = setInAppReviewShown(context, true)

/**
 * What the like-us card's happy button records beside IsHappyClicked (ActionRunnable kind 5): the
 * like-us dialog's shown flag (IsLikeUsDialogShow), as updateLikeUsState writes it.
 */
fun AdsConfig.saveState(context: Context, isShown: Boolean) = updateLikeUsState(context, isShown)
