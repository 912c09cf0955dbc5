/*
 * Stand-in for the User Messaging Platform's FormError (com.google.android.ump), which Maven Central
 * does not serve. The app reads its code and message. The stand-in's forms never fail.
 */
package com.google.android.ump;

public final class FormError {

  private final int errorCode;
  private final String message;

  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }
}
