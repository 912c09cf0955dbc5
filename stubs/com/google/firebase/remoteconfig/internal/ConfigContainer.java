/*
 * Stand-in for Firebase Remote Config's internal ConfigContainer, which Maven Central does not
 * serve: a set of config values by key. The app names it only as a type; the stand-in
 * FirebaseRemoteConfig keeps the app's defaults in one.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

public final class ConfigContainer {

  private final Map<String, String> configs;

  public ConfigContainer(Map<String, String> configs) {
    this.configs = Collections.unmodifiableMap(configs);
  }

  public Map<String, String> getConfigs() {
    return configs;
  }
}
