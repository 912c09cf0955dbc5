/*
 * Hosts the app's main Compose screen and runs one-time startup work spread across the lifecycle.
 * onCreate sets isFirstLaunch. onStart then uses it to load stored settings, start Firebase Remote
 * Config and decide whether the like-us button shows. onResume uses it once more to check for an
 * immediate Play update and gather ad consent, then clears it. Every resume also refreshes the
 * screen size in dp kept in the companion object. When the activity finishes, onPause tears down
 * the shared banner, native ad and billing holders.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import adbanner.BannerAdManager
import ads.AdInstanceHolder
import ads.BannerAdCache
import ads.NativeAdManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.w_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import common.Constants
import app.ads.ConsentManager
import managers.CrashHandler
import managers.RemoteConfigManager
import com.briletia.qr.barcode.scanner.reader.generator.R

class MainActivity : AppCompatActivity() {

    /**
     * True only from onCreate to the end of the next onResume; because onStart runs before
     * onResume, both startup blocks see it, and a recreated activity sets it again and repeats
     * that work.
     */
    var isFirstLaunch: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Constants.setupActivity(this)
        super.onCreate(savedInstanceState)
        isFirstLaunch = true
        // Installed after super.onCreate, so from here on any thread without its own handler sends
        // uncaught exceptions to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        setContent { MainScreen() }
    }

    override fun onPause() {
        super.onPause()
        // Teardown runs only when finishing; an ordinary pause for another activity keeps the
        // loaded banner and native ad so onResume can resume the same view.
        if (isFinishing) {
            // Release the ad and billing singletons when the activity is closing.
            BannerAdManager.instance?.let { bannerAdManager ->
                bannerAdManager.isAdLoaded.value = false
                bannerAdManager.isLoading = false
                // Destroyed while the reference is still held; once it is set to null below,
                // destroy can no longer be reached through this holder.
                bannerAdManager.adView.value?.destroy()
                bannerAdManager.adView.value = null
                BannerAdCache.cachedValue = null
                BannerAdManager.instance = null
            }
            if (AdInstanceHolder.instance != null) {
                AdInstanceHolder.instance = null
            }
            w_2.g = true
            w_2.i = true
            w_2.f?.let { billing ->
                billing.c = false
                billing.d = null
                w_2.f = null
            }
            NativeAdManager.instance?.let { nativeAdManager ->
                nativeAdManager.isAdLoaded.value = false
                nativeAdManager.isLoading = false
                nativeAdManager.nativeAd.value?.destroy()
                nativeAdManager.nativeAd.value = null
                NativeAdManager.instance = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BannerAdManager.instance?.let { bannerAdManager ->
            bannerAdManager.adView.value?.resume()
        }

        // Dp is pixels divided by density: a 1080 x 2400 px screen at density 3.0 gives 360 x 800
        // dp; recomputed on each resume so the values track the current window.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        screenWidthDp = displayMetrics.widthPixels / displayMetrics.density

        Log.d("ScreenHW", "getScreenHeightInDp: $screenHeightDp")
        Log.d("ScreenHW", "getScreenWidthInDp: $screenWidthDp")

        if (isFirstLaunch) {

            // Initializes a Google Play app update manager.
            val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            // Retrieves the task that reports whether an update is available.
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            // The listener runs later, after onResume has returned; the immediate flow starts only
            // when an update is available and that type is allowed, using request code 0.
            appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        this,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                        0
                    )
                }
            }

            val consentManager = ConsentManager.getInstance(this)
            val consentInformation = consentManager.consentInformation
            // Consent is gathered only while the status is UNKNOWN or REQUIRED; NOT_REQUIRED and
            // OBTAINED skip the call.
            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN ||
                consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
            ) {
                consentManager.gatherConsent(this) {
                    Log.d("Consent", "Consent gathering finished")
                }
            }
        }

        isFirstLaunch = false
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume clears the flag, so this block executes once per onCreate.
        if (isFirstLaunch) {
            val preferences = Constants.preferences
            Constants.applyStoredSetting(preferences.getStoredSetting(this))
            if (RemoteConfigManager.instance == null) {
                RemoteConfigManager.instance = RemoteConfigManager()
            }
            val remoteConfigManager = RemoteConfigManager.instance!!
            // FirebaseApp is initialized before FirebaseRemoteConfig.getInstance(), which needs
            // the default app to exist.
            FirebaseApp.initializeApp(this)
            remoteConfigManager.remoteConfig = FirebaseRemoteConfig.getInstance()
            // With a 7200 s (two hour) minimum interval, fetchAndActivate inside that window may
            // be served from the last fetched values instead of the network.
            remoteConfigManager.remoteConfig?.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(7200L)
                    .build()
            )
            remoteConfigManager.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            // The listener fires asynchronously, after the rest of onStart; applyFetchedValues
            // runs only on success, so a failed fetch changes nothing it applies.
            remoteConfigManager.remoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfigManager.applyFetchedValues(this)
                }
            }
            Constants.startupFlag = false
            // The like-us button shows at scan count 2 and then after every further
            // "LikeUsBtnScanCount" scans.
            val showLikeUsButton = if (preferences.getScanCount(this) != 2) {
                val scanCount = preferences.getScanCount(this)
                // initPreferences is called before sharedPreferences is read with !!, which would
                // throw if it were still null.
                preferences.initPreferences(this)
                val sharedPreferences = preferences.sharedPreferences!!
                val likeUsScanCount = if (sharedPreferences.contains("LikeUsBtnScanCount")) {
                    preferences.sharedPreferences!!.getInt("LikeUsBtnScanCount", 3)
                } else {
                    3
                }
                scanCount == preferences.getLikeUsVisibilityCount(this) * likeUsScanCount + 2
            } else {
                true
            }
            Constants.isLikeUsButtonVisible = showLikeUsButton
            // Each time the button shows, including at scan count 2, the visibility count rises by
            // one, so the next match moves one step further; apply() updates memory at once and
            // writes to disk in the background.
            if (showLikeUsButton) {
                val applicationContext = applicationContext
                val visibilityCount = preferences.getLikeUsVisibilityCount(this) + 1
                preferences.initPreferences(applicationContext)
                preferences.sharedPreferences!!
                    .edit().putInt(
                        "LikeUsBtnScanVisibilityCount",
                        visibilityCount
                    ).apply()
            }
        }
    }

    companion object {
        @JvmField
        var isDebugMode: Boolean = false
        @JvmField
        var screenHeightDp: Float = 0f
        @JvmField
        var screenWidthDp: Float = 0f
        // The same screen size under the names other screens read it by.
        val screenHeight: Float
            get() = screenHeightDp
        val screenWidth: Float
            get() = screenWidthDp
        // Set by LaunchingActivity on every start.
        @JvmField
        var isForgroundCreateSessionInMainActivity: Boolean = false
        @JvmField
        var consentRequested: Boolean = false
    }
}
