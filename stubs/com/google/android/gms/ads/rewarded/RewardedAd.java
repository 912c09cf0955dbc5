/*
 * Stand-in for the Google Mobile Ads SDK's RewardedAd, which Maven Central does not serve. There is
 * no network: load answers on the main looper with a placeholder ad, and show posts, in this order,
 * the full-screen callback's onAdShowedFullScreenContent, the reward listener's onUserEarnedReward
 * and the callback's onAdDismissedFullScreenContent. Nothing is drawn.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public final class RewardedAd {

  private final ResponseInfo responseInfo = new ResponseInfo();
  private FullScreenContentCallback fullScreenContentCallback;

  private RewardedAd() {}

  public static void load(
      Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  /**
   * Works every time in this stub, rewarding again; the SDK shows an ad only once and reports a
   * later show to onAdFailedToShowFullScreenContent.
   */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (fullScreenContentCallback != null) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
      }
    });
    main.post(() -> listener.onUserEarnedReward(new RewardItem()));
    main.post(() -> {
      if (fullScreenContentCallback != null) {
        fullScreenContentCallback.onAdDismissedFullScreenContent();
      }
    });
  }
}
