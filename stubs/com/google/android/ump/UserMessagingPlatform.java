/*
 * Stand-in for the User Messaging Platform's UserMessagingPlatform (com.google.android.ump), which
 * Maven Central does not serve. No form is drawn: loadAndShowConsentFormIfRequired counts a required
 * form as answered and reports it closed, and showPrivacyOptionsForm reports the options form
 * closed; each answers on the main looper with a null error. Written from the app's calls.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

  private static ConsentInformation consentInformation;

  private UserMessagingPlatform() {}

  public static synchronized ConsentInformation getConsentInformation(Context context) {
    if (consentInformation == null) {
      consentInformation = new ConsentInformation();
    }
    return consentInformation;
  }

  public static void loadAndShowConsentFormIfRequired(
      Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    ConsentInformation information = getConsentInformation(activity);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
        information.formAnswered();
      }
      listener.onConsentFormDismissed(null);
    });
  }

  public static void showPrivacyOptionsForm(
      Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    // Changes no consent status here; the platform's form lets the user change the earlier choice.
    new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
  }
}
