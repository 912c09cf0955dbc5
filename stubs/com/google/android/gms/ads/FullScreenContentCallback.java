/*
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: what an interstitial or
 * rewarded ad reports while it is shown. The stand-in's ads call onAdShowedFullScreenContent and
 * then onAdDismissedFullScreenContent; the super members do nothing.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

  public void onAdShowedFullScreenContent() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
