/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which Maven Central does not serve.
 * There is no server: every value is the app's default, read from the defaults XML resource the app
 * passes to setDefaultsAsync (a <defaultsMap> of <entry><key/><value/></entry>), and
 * fetchAndActivate completes with false (nothing changed). Keys without a default answer "", 0 and
 * false. The application context comes from the default FirebaseApp. Written from the app's calls.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private final Context context;
  private ConfigContainer defaults = new ConfigContainer(new HashMap<>());
  private FirebaseRemoteConfigSettings settings;

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    // Kept but never read here, since nothing is fetched.
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> values = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType();
          event != XmlPullParser.END_DOCUMENT;
          event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = parser.getText();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName())) {
            if (key != null) {
              values.put(key, value == null ? "" : value);
            }
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    defaults = new ConfigContainer(values);
    return Tasks.forResult(null);
  }

  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public String getString(String key) {
    String value = defaults.getConfigs().get(key);
    return value == null ? "" : value;
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public boolean getBoolean(String key) {
    String value = getString(key).trim();
    // Only "true" in any case and "1" count as true here; Remote Config also takes t, yes, y and
    // on, in any case.
    return "true".equalsIgnoreCase(value) || "1".equals(value);
  }

  /**
   * A continuation body the app's merged callback class calls under the R8 name e: activation after
   * a fetch. With nothing fetched, nothing is activated.
   */
  public static Task<Boolean> e(Task<?> fetchTask, Task<?> activeTask) {
    return Tasks.forResult(false);
  }
}
