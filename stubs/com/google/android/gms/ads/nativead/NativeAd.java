/*
 * Stand-in for the Google Mobile Ads SDK's NativeAd, which Maven Central does not serve. A
 * placeholder ad made by the stand-in AdLoader: plain headline, body and call-to-action text and no
 * icon (getIcon answers null, which the app's icon slots accept). Written from the app's calls.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {

  private final String headline;
  private final String body;
  private final String callToAction;
  private final ResponseInfo responseInfo = new ResponseInfo();

  /** Made by the stand-in AdLoader for each load. */
  public NativeAd(String headline, String body, String callToAction) {
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
  }

  public String getHeadline() {
    return headline;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public Image getIcon() {
    return null;
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  /**
   * Empty in this stub; the SDK's destroy releases the ad's resources.
   */
  public void destroy() {}

  /** An ad image; placeholder ads have none. */
  public abstract static class Image {

    public abstract Drawable getDrawable();
  }

  /** Told when the AdLoader has a native ad. */
  public interface OnNativeAdLoadedListener {

    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
