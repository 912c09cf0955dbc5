/*
 * Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener: told when the user has
 * watched a rewarded ad through.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

  void onUserEarnedReward(RewardItem rewardItem);
}
