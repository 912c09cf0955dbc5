/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest. The app builds one per load, adding the
 * AdMob network extras ("npa" = 1 for non-personalised ads) when the user declined the terms. The
 * stand-in keeps the extras; with no network nothing reads them.
 */
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class AdRequest {

  /**
   * Nothing reads these back here; the SDK's AdRequest returns them through
   * getNetworkExtrasBundle.
   */
  private final Map<Class<?>, Bundle> networkExtras;

  private AdRequest(Builder builder) {
    networkExtras = new HashMap<>(builder.networkExtras);
  }

  public static final class Builder {

    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
