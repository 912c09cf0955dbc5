/*
 * Stand-in for the Google Mobile Ads SDK's AdError (com.google.android.gms.ads), which Maven Central
 * does not serve. Written from the app's calls only: the app reads code, message and domain.
 */
package com.google.android.gms.ads;

public class AdError {

  private final int code;
  private final String message;
  private final String domain;

  public AdError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getDomain() {
    return domain;
  }
}
