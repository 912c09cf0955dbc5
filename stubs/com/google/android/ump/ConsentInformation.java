/*
 * Stand-in for the User Messaging Platform's ConsentInformation, which Maven Central does not
 * serve. One per process, kept in memory. The status starts UNKNOWN. requestConsentInfoUpdate
 * succeeds on the main looper as for a user who must be asked: status REQUIRED, a form available
 * and privacy options REQUIRED. UserMessagingPlatform.loadAndShowConsentFormIfRequired then counts
 * the form as answered (status OBTAINED). Ads may be requested once the status is OBTAINED or
 * NOT_REQUIRED. The system property "ump.geography" set to "other" answers instead as for a user
 * outside the consent regions: status NOT_REQUIRED, no form, privacy options NOT_REQUIRED.
 * Written from the app's calls.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {

  /** The consent status values. */
  public interface ConsentStatus {
    int UNKNOWN = 0;
    int NOT_REQUIRED = 1;
    int REQUIRED = 2;
    int OBTAINED = 3;
  }

  /** Whether a privacy-options entry point must be offered. */
  public enum PrivacyOptionsRequirementStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
  }

  public interface OnConsentInfoUpdateSuccessListener {

    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {

    void onConsentInfoUpdateFailure(FormError formError);
  }

  /** The system property that picks the user's region: "other" for one outside the consent regions. */
  public static final String GEOGRAPHY_PROPERTY = "ump.geography";

  private int consentStatus = ConsentStatus.UNKNOWN;
  private boolean consentFormAvailable;
  private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
      PrivacyOptionsRequirementStatus.UNKNOWN;

  ConsentInformation() {}

  public void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters parameters,
      OnConsentInfoUpdateSuccessListener onSuccess,
      OnConsentInfoUpdateFailureListener onFailure) {
    // Ignores the activity and parameters and never calls onFailure here; the platform asks its
    // server and reports errors to onFailure.
    new Handler(Looper.getMainLooper()).post(() -> {
      // The region comes from a system property in this stub; the platform finds it itself, with
      // ConsentDebugSettings to force one in tests.
      if ("other".equals(System.getProperty(GEOGRAPHY_PROPERTY))) {
        consentStatus = ConsentStatus.NOT_REQUIRED;
        consentFormAvailable = false;
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
        return;
      }
      if (consentStatus == ConsentStatus.UNKNOWN) {
        consentStatus = ConsentStatus.REQUIRED;
      }
      consentFormAvailable = true;
      privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED;
      onSuccess.onConsentInfoUpdateSuccess();
    });
  }

  public int getConsentStatus() {
    return consentStatus;
  }

  public boolean isConsentFormAvailable() {
    return consentFormAvailable;
  }

  public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
    return privacyOptionsRequirementStatus;
  }

  public boolean canRequestAds() {
    return consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED;
  }

  /** The consent form was answered. */
  void formAnswered() {
    consentStatus = ConsentStatus.OBTAINED;
  }
}
