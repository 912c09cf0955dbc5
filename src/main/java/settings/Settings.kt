/*
 * Maps the code's own setting names to AdsConfig accessors; each extension is a one-line
 * pass-through, so reads and writes reach the same preference keys with no caching here.
 */
package settings

import android.content.Context
import app.util.AdsConfig
import app.util.AppUtils

// The preference store as the compiled-form code reaches it (Settings.manager is AdsConfig), and the
// in-app update and like-us accessors it calls under its own names, each handing on to the
// AdsConfig accessor that reads or writes the same key.
object Settings {
    /**
     * A computed getter: each read returns the AdsConfig object itself.
     */
    @JvmStatic
    val manager: AdsConfig
        get() = AdsConfig
}

// "InAppUpdateMaxVersionCodeOfDevice"
fun AdsConfig.maxVersionCode(context: Context): Int = getInAppUpdateMaxVersionCodeOfDevice(context)

// "InAppUpdateLatestVersionCode"
fun AdsConfig.latestVersionCode(context: Context): Int = getInAppUpdateLatestVersionCode(context)

// "InAppUpdateLaunchCount": the update prompt's stage (1..5)
fun AdsConfig.updatePromptStage(context: Context): Int = getInAppUpdateLaunchCount(context)

/**
 * Writes the key that updatePromptStage reads back.
 */
fun AdsConfig.setUpdatePromptStage(context: Context, stage: Int) = setInAppUpdateLaunchCount(context, stage)

// "RatingButtonClicked"
fun AdsConfig.hasRated(context: Context): Boolean = getRatingButtonClicked(context)

// "IsLikeUsDialogShow" (the remote switch for the like-us dialog)
fun AdsConfig.isRatingEnabled(context: Context): Boolean = isLikeUsDialogShown(context)

// "unhappyclosecount" and "unhappylaunchcount"
fun AdsConfig.ratingPromptCount(context: Context): Long = getUnhappyCloseCount(context)

/**
 * Paired with ratingPromptCount: both read the unhappy counters as Long.
 */
fun AdsConfig.launchCount(context: Context): Long = getUnhappyLaunchCount(context)

// "SCANORIMPORTCOUNT"
fun AdsConfig.imageScanCount(context: Context): Long = getScanOrImportCount(context)

// The rating prompt's other tests (DispatchLambda kind 26), whose keys the code does not name: the prompt needs the
// network (as the like-us button does); a user who answered the like-us card "happy" ("IsHappyClicked") is not asked
// again, and is given the Play in-app review instead until it has been shown ("IsInAppReviewShow").
fun Settings.isRatingAllowed(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

/**
 * True exactly when the happy answer is recorded.
 */
fun AdsConfig.hasDeclinedRating(context: Context): Boolean = isHappyClicked(context)

/**
 * With the happy answer recorded and the review not yet shown, this gives true; once the review is
 * recorded as shown, it gives false, and it is never true without the happy answer.
 */
fun AdsConfig.shouldShowReview(context: Context): Boolean = isHappyClicked(context) && !isInAppReviewShown(context)
