/*
 * Holds one interstitial at a time. load requests one only when no load is running and no ad is
 * held, and c shows the held ad or, when none is held, starts a load and returns. The companion's
 * flags are shared by every holder.
 */
package com.android.billingclient.api

import ads.AdDismissListener
import ads.AdsHelper
import ads.InterstitialLoadCallback
import android.app.Activity
import billing.AdFreeStatus
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The app's interstitial ad holder, under R8's name in the billing package (Play Billing has no class
 * w_2). [d] is the loaded ad and [c] the loading flag; [g] and [i] let showAd and showOpenAd show one
 * interstitial each until MainActivity finishes and sets them back.
 */
class w_2 {
    @JvmField
    var c = false

    @JvmField
    var d: InterstitialAd? = null

    companion object {
        @JvmField
        var f: w_2? = null

        @JvmField
        var g = true

        @JvmField
        var i = true

        // The public test interstitial unit: the resources hold no interstitial unit id.
        const val AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    }

    /** Starts a load unless one is running or an ad is waiting; InterstitialLoadCallback ends it. */
    fun load(activity: Activity) {
        // Guards against duplicate loads: while c is true or d holds an ad, another call does
        // nothing.
        if (c || d != null) return
        c = true
        InterstitialAd.load(activity, AD_UNIT_ID, AdsHelper.buildAdRequest(activity), InterstitialLoadCallback(this, activity))
    }

    /**
     * Shows the loaded ad; when it closes AdDismissListener clears it and the flag of the caller. A user
     * without ads (AdFreeStatus: the remove-ads purchase) gets none, as the banner and native slots.
     */
    fun c(activity: Activity) {
        if (AdFreeStatus.isAdFree(activity)) return
        // Without an ad this call only starts loading; the ad shows on a later call, once it has
        // loaded.
        val ad = d ?: return load(activity)
        // The listener gets kind 1 while g is true and kind 2 otherwise.
        ad.fullScreenContentCallback = AdDismissListener(this, if (g) 1 else 2)
        ad.show(activity)
    }
}
