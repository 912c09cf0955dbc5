/*
 * Exposes the like-us conditions as extensions. isShown reads and writes the showing flag of one
 * shared LikeUsViewModel. The other members hand off directly to existing AppUtils, AdsConfig and
 * Constants checks.
 */
package app.util

import android.content.Context
import app.qrcode.LikeUsViewModel
import common.Constants

// The scan screen's like-us button conditions, under the names ScanScreen reads them by.
// The button shows while the like-us card is not showing, MainActivity.onStart found the scan
// count at a like-us point, the device is online, the user has not already answered "happy", and
// the remote like-us switch ("IsLikeUsDialogShow") is on.

/**
 * Whether the like-us card shows: the like-us view model's state (getLikeUsViewModel keeps the
 * instance), which the button sets (ScanManager) and the card's dismissal clears (the decompiled
 * dismissal, NavigationCard.containsLinks, calls it setShown(false) on the same object).
 */
var AppUtils.isShown: Boolean
    get() = likeUsViewModel().showing.value
    set(value) {
        // The setter reaches the same shared instance the getter reads.
        likeUsViewModel().setShowing(value)
    }

/**
 * Creates the view model on first use and stores it in instance, so every later getter or setter
 * call reuses that object.
 */
private fun likeUsViewModel(): LikeUsViewModel =
    LikeUsViewModel.instance ?: LikeUsViewModel().also { LikeUsViewModel.instance = it }

/** MainActivity.onStart's verdict for this run. */
val AppUtils.isEnabled: Boolean
    get() = Constants.isLikeUsButtonVisible

/**
 * Online check only; the other conditions are separate members.
 */
fun AppUtils.isAvailable(context: Context): Boolean = isNetworkAvailable(context)

fun AdsConfig.isDismissed(context: Context): Boolean = isHappyClicked(context)

fun AdsConfig.isEligible(context: Context): Boolean = isLikeUsDialogShown(context)
