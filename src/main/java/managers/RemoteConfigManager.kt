/*
 * Keeps one Remote Config handle and copies its values into AdsConfig's preferences by key name.
 * remoteConfig must be set before applyFetchedValues is called, or nothing is written. Each key is
 * stored under its own name, with the type its list gives.
 */
package managers

import android.content.Context
import app.util.AdsConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Holds Firebase Remote Config for MainActivity and copies the fetched tunables into the
 * preference keys the app reads (the defaults are in the resource R.xml.remote_config_defaults).
 */
class RemoteConfigManager {
    var remoteConfig: FirebaseRemoteConfig? = null

    companion object {
        @JvmField
        var instance: RemoteConfigManager? = null

        /**
         * Moving a key to another list changes the type it is written as, and readers of that key
         * would then see a different type.
         */
        private val INT_KEYS = listOf(
            "LikeUsBtnScanCount", "LikeUsImageScanCount", "canShowBannerFromLaunch",
            "canShowInterstitialFromLaunch", "canShowNativeFromLaunch", "MinForceCustomVersionCode",
        )
        private val STRING_KEYS = listOf("NATIVEADSLIST", "NATIVEADSDFULT", "PurchaseValue")
        private val BOOLEAN_KEYS = listOf("IsInterstitialAdsShow")
    }

    /** Writes the activated values into the preferences; keys the config has no value for are skipped. */
    fun applyFetchedValues(context: Context) {
        // With no config set, the call returns without touching the preferences.
        val config = remoteConfig ?: return
        // prefs is read with !! on the next line, so initPrefs has to run first.
        AdsConfig.initPrefs(context)
        val editor = AdsConfig.prefs!!.edit()
        for (key in INT_KEYS) {
            // An empty string means the config has no value. A non-number reads as 0 from getLong,
            // and toInt wraps values beyond Int: 4294967297 becomes 1.
            if (config.getString(key).isNotEmpty()) editor.putInt(key, config.getLong(key).toInt())
        }
        for (key in STRING_KEYS) {
            val value = config.getString(key)
            if (value.isNotEmpty()) editor.putString(key, value)
        }
        for (key in BOOLEAN_KEYS) {
            if (config.getString(key).isNotEmpty()) editor.putBoolean(key, config.getBoolean(key))
        }
        // apply writes asynchronously, and all keys land in one commit.
        editor.apply()
    }
}
