/*
 * Stand-in for the Google Mobile Ads SDK's AdLoader (native ads), which Maven Central does not
 * serve. There is no network: loadAd answers on the main looper with a placeholder NativeAd (plain
 * headline, body and call-to-action text, no images), handing it to the native-ad listener and then
 * telling the AdListener the load finished. Written from the app's calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {

  private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    nativeAdListener = builder.nativeAdListener;
    adListener = builder.adListener;
  }

  /**
   * Ignores the request and never fails here, so onAdFailedToLoad is never called, unlike the SDK.
   */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      NativeAd ad = new NativeAd("Placeholder ad", "No ads are served here.", "Open");
      if (nativeAdListener != null) {
        nativeAdListener.onNativeAdLoaded(ad);
      }
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public static final class Builder {

    private final Context context;
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    /**
     * Kept but never read here, so video options have no effect.
     */
    private NativeAdOptions nativeAdOptions;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeAdListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      nativeAdOptions = options;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
