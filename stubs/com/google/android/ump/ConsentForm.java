/*
 * Stand-in for the User Messaging Platform's ConsentForm. The app uses only its dismissal listener,
 * which the stand-in's forms call with a null error (closed normally).
 */
package com.google.android.ump;

public interface ConsentForm {

  interface OnConsentFormDismissedListener {

    void onConsentFormDismissed(FormError formError);
  }
}
