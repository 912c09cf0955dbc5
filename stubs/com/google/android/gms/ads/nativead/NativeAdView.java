/*
 * Stand-in for the Google Mobile Ads SDK's NativeAdView: the container the app puts a native ad's
 * Compose content into. It keeps the ad and the asset views the app registers (icon, headline,
 * body, call to action); the app's button forwards its click to the call-to-action view. Written
 * from the app's calls.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

  private NativeAd nativeAd;
  private View iconView;
  private View headlineView;
  private View bodyView;
  private View callToActionView;

  public NativeAdView(Context context) {
    super(context);
  }

  /**
   * Only stores the ad here; the SDK's setNativeAd makes the registered asset views open the ad
   * when tapped.
   */
  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public View getCallToActionView() {
    return callToActionView;
  }
}
