/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which Maven Central does not serve.
 * There is no network: load answers on the main looper with a placeholder ad, and show calls the
 * full-screen callback's onAdShowedFullScreenContent and then onAdDismissedFullScreenContent, each
 * posted to the main looper in that order. Nothing is drawn.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

public final class InterstitialAd {

  private final ResponseInfo responseInfo = new ResponseInfo();
  private FullScreenContentCallback fullScreenContentCallback;

  private InterstitialAd() {}

  public static void load(
      Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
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
   * Works every time in this stub, calling both callbacks again; the SDK shows an ad only once and
   * reports a later show to onAdFailedToShowFullScreenContent.
   */
  public void show(Activity activity) {
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (fullScreenContentCallback != null) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
      }
    });
    main.post(() -> {
      if (fullScreenContentCallback != null) {
        fullScreenContentCallback.onAdDismissedFullScreenContent();
      }
    });
  }
}
