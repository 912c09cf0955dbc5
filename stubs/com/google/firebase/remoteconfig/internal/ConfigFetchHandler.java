/*
 * Stand-in for Firebase Remote Config's internal ConfigFetchHandler, which Maven Central does not
 * serve. The app's merged callback class calls one of its continuation bodies under the R8 name b:
 * once fetched configs are stored, it answers the fetch response. The stand-in never fetches.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchHandler {

  private ConfigFetchHandler() {}

  /** Answers the fetch response once its configs are stored. */
  public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) {
    return Tasks.forResult(response);
  }

  /** What a fetch brought: the fetched configs, or none. */
  public static final class FetchResponse {

    private final ConfigContainer fetchedConfigs;

    public FetchResponse(ConfigContainer fetchedConfigs) {
      this.fetchedConfigs = fetchedConfigs;
    }

    public ConfigContainer getFetchedConfigs() {
      return fetchedConfigs;
    }
  }
}
