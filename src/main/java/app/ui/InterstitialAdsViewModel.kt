/*
 * Gives the ads view model a second name, and an extension that forwards an interstitial load for
 * the given activity.
 */
package app.ui

import android.app.Activity
import viewmodel.AdsViewModel

// The ads view model (its shared instance and the interstitial request) under the name the create
// dialogs use.
typealias InterstitialAdsViewModel = AdsViewModel

fun AdsViewModel.loadInterstitialAd(activity: Activity) = loadInterstitial(activity)
