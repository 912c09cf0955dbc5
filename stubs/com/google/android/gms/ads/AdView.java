/*
 * Stand-in for the Google Mobile Ads SDK's AdView (banner), which Maven Central does not serve.
 * There is no network: loadAd answers on the main looper with a plain placeholder (a grey strip
 * reading "Ad") and tells the listener the ad loaded. Written from the app's calls: the listener,
 * the unit id, loadAd, resume, destroy and the response info.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private AdListener adListener;
  private String adUnitId;
  private ResponseInfo responseInfo;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * No check in this stub that a unit id and ad size were set; the SDK's AdView throws
   * IllegalStateException then.
   */
  public void loadAd(AdRequest request) {
    mainHandler.post(() -> {
      if (destroyed) {
        return;
      }
      removeAllViews();
      TextView placeholder = new TextView(getContext());
      placeholder.setText("Ad");
      placeholder.setGravity(Gravity.CENTER);
      placeholder.setBackgroundColor(Color.LTGRAY);
      placeholder.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
      addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      responseInfo = new ResponseInfo();
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  /**
   * Empty here: no refresh runs to resume.
   */
  public void resume() {}

  public void destroy() {
    destroyed = true;
    removeAllViews();
    adListener = null;
    responseInfo = null;
  }
}
