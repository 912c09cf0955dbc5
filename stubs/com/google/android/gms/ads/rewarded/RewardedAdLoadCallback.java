/*
 * Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback: told whether a rewarded ad
 * loaded. The super members do nothing; the stand-in's loads never fail.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

  public void onAdLoaded(RewardedAd rewardedAd) {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
