/*
 * Stand-in for the Google Mobile Ads SDK's ResponseInfo: what a loaded ad tells about the response
 * that served it. The app reads the response id and the mediation adapter's class name. A
 * placeholder ad gets a fresh random id and names the AdMob adapter stand-in.
 */
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;
import java.util.UUID;

public final class ResponseInfo {

  private final String responseId = UUID.randomUUID().toString();

  /** Made by the stand-in's loaders for each placeholder ad. */
  public ResponseInfo() {}

  public String getResponseId() {
    return responseId;
  }

  public String getMediationAdapterClassName() {
    return AdMobAdapter.class.getName();
  }
}
