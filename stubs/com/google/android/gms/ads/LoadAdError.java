/*
 * Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed ad load reports. The app
 * reads only the members it shares with AdError. The stand-in's loads never fail.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }
}
