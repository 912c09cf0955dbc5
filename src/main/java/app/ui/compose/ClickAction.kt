/*
 * Handles a tap on the remove-ads button. Every tap is first logged to Firebase Analytics. A tap
 * that passes AppUtils.isClickAllowed(500L) is also logged to Crashlytics and then, depending on
 * connectivity, either marks a purchase pending and shows the purchase view, or shows the offline
 * view on the ads view model.
 */
package app.ui.compose

import android.content.Context
import android.os.Bundle
import app.util.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import viewmodel.AdsViewModel

/**
 * ClickAction(kind, first, second), as LambdaBlock kind 4 builds its remove-ads button's click (kind 3, [first] the
 * context, [second] the ads view model): the body of ChangeHandler kind 3 (the same click, in a class still out
 * of the build). The click is logged; within the click debounce, online it flags the purchase as pending and shows
 * the purchase view, offline only the offline view.
 */
class ClickAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // first must be a Context, or this cast throws ClassCastException before anything is
        // logged.
        val context = first as Context
        // This runs before the debounce check, so rapid repeated taps are all counted in analytics
        // even though only the allowed ones act.
        FirebaseAnalytics.getInstance(context).logEvent("Barcode_Remove_Ads_Clk", Bundle())
        if (AppUtils.isClickAllowed(500L)) {
            FirebaseCrashlytics.getInstance().log("Barcode_Remove_Ads_Clk")
            // second is cast only once a tap passes the debounce, so a wrong type shows up only on
            // an allowed tap.
            val viewModel = second as AdsViewModel
            if (AppUtils.isNetworkAvailable(context)) {
                // Only the online branch sets the pending flag; an offline tap leaves it as it
                // was.
                viewModel.removeAdsPending = true
                viewModel.setPurchaseVisible(true)
            } else {
                viewModel.setOfflineVisible(true)
            }
        }
        return Unit
    }
}
