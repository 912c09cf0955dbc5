package app.util

import android.content.Context
import common.Constants

// The scan screen's like-us button conditions (J20), under the names ScanScreen reads them by.
// The button shows when it has not been used yet this run, MainActivity.onStart found the scan
// count at a like-us point, the device is online, the user has not already answered "happy", and
// the remote like-us switch ("IsLikeUsDialogShow") is on.

private var likeUsButtonUsed = false

/** Set once the like-us button has been tapped in this run. */
var AppUtils.isShown: Boolean
    get() = likeUsButtonUsed
    set(value) {
        likeUsButtonUsed = value
    }

/** MainActivity.onStart's verdict for this run. */
val AppUtils.isEnabled: Boolean
    get() = Constants.isLikeUsButtonVisible

fun AppUtils.isAvailable(context: Context): Boolean = isNetworkAvailable(context)

fun AdsConfig.isDismissed(context: Context): Boolean = isHappyClicked(context)

fun AdsConfig.isEligible(context: Context): Boolean = isLikeUsDialogShown(context)
