/*
 * Stand-in for the Google Mobile Ads SDK's NativeAdOptions: the app passes video options (start
 * muted) to the AdLoader. Placeholder ads carry no video.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

  /**
   * No getter here; the SDK's class gives it back through getVideoOptions.
   */
  private final VideoOptions videoOptions;

  private NativeAdOptions(VideoOptions videoOptions) {
    this.videoOptions = videoOptions;
  }

  public static final class Builder {

    private VideoOptions videoOptions;

    public Builder setVideoOptions(VideoOptions videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(videoOptions);
    }
  }
}
