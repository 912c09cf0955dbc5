/*
 * Stand-in for the Google Mobile Ads SDK's AdListener: the load callbacks of a banner (AdView) and
 * of a native AdLoader. The app overrides onAdLoaded and onAdFailedToLoad and calls the super
 * members, which do nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
