/*
 * Stand-in for the Google Mobile Ads SDK's VideoOptions: the app asks native video ads to start
 * muted. Placeholder ads carry no video.
 */
package com.google.android.gms.ads;

public final class VideoOptions {

  private final boolean startMuted;

  private VideoOptions(boolean startMuted) {
    this.startMuted = startMuted;
  }

  public static final class Builder {

    private boolean startMuted;

    public Builder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions(startMuted);
    }
  }
}
