/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters: what a consent-info update
 * is asked with. The stand-in has no server, so it holds nothing.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {

  private ConsentRequestParameters() {}

  public static final class Builder {

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
