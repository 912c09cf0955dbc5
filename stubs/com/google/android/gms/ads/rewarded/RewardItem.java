/*
 * Stand-in for the Google Mobile Ads SDK's RewardItem: what the reward listener is handed when the
 * user watched a rewarded ad through. The app reads nothing from it, so it holds nothing.
 */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {

  RewardItem() {}
}
