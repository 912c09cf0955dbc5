/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: told whether an
 * interstitial loaded. The super members do nothing; the stand-in's loads never fail.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

  public void onAdLoaded(InterstitialAd interstitialAd) {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
