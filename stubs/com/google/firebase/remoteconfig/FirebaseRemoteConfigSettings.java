/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, which Maven Central does not
 * serve: the app sets the minimum fetch interval. The stand-in never fetches, so it only keeps it.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
  }

  public static final class Builder {

    /**
     * Starts at 0 in this stub; the Firebase builder starts at twelve hours.
     */
    private long minimumFetchIntervalInSeconds;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
    }
  }
}
