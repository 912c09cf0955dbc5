package app.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity

/**
 * Every accessor calls initPrefs first, which keeps the prefs!! dereferences below non-null. A
 * nullable context passed as null throws NullPointerException.
 */
object AdsConfig {

    /**
     * Stays null until initPrefs runs, after which the same instance is reused for the whole
     * process.
     */
    var prefs: SharedPreferences? = null

    // The store under the names its other callers use: initialize / initPreferences open it,
    // sharedPreferences is the opened file.
    val sharedPreferences: SharedPreferences?
        get() = prefs

    fun initialize(context: Context) = initPrefs(context)

    fun initPreferences(context: Context) = initPrefs(context)

    // Initialize shared preferences in device protected storage
    fun initPrefs(context: Context) {
        var context1: Context
        // Migration and opening happen only on the first call, and later calls return immediately.
        if (prefs == null) {
            // Device-protected storage stays readable before the user unlocks the device, unlike
            // default credential-protected storage.
            context1 = context.createDeviceProtectedStorageContext()
            // A failed move is only logged. Prefs is still opened from device-protected storage,
            // so any values left behind are not read.
            if (!context1.moveSharedPreferencesFrom(
                    context, "MyPreferences"
                )
            ) {
                Log.w("SharedPreference", "Failed to migrate shared preferences.")
            }
            prefs = context1.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE
            )
        }
    }

    fun setInAppUpdateLaunchCount(context: Context, launchCount: Int) {
        initPrefs(context)
        // apply() updates memory at once and writes to disk asynchronously, without reporting
        // failure.
        prefs!!.edit().putInt("InAppUpdateLaunchCount", launchCount).apply()
    }

    fun setRemoveAdsAll(context: Context) {
        initPrefs(context)
        // This only ever sets the flag to true, and nothing here clears it.
        prefs!!.edit().putBoolean("RemoveAdsall", true).apply()
    }

    fun setInAppReviewShown(context: Context?, isInAppReviewShown: Boolean) {
        initPrefs(context!!)
        prefs!!.edit().putBoolean("IsInAppReviewShow", isInAppReviewShown).apply()
    }

    fun setScanOrImportCount(context: Context?, scanOrImportCount: Long) {
        initPrefs(context!!)
        // Stored as a Long. Reading this key with getInt would throw ClassCastException, so getter
        // and setter types must stay matched.
        prefs!!.edit().putLong("SCANORIMPORTCOUNT", scanOrImportCount).apply()
    }

    fun setLanguageCode(context: Context, set: String) {
        initPrefs(context)
        prefs!!.edit().putString("SelectedLanguageCode", set).apply()
    }

    fun setLanguageName(context: Context, languageName: String?) {
        initPrefs(context)
        // A null name removes the key, so later reads find it absent.
        prefs!!.edit().putString("SelectedLanguageName", languageName).apply()
    }

    fun setTermAccepted(context: Context, isTermAccepted: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("TERM_YES_NO", isTermAccepted).apply()
    }

    fun isAutoCopyClipboardOn(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("isAutoCopyClipBoardOn")) {
            prefs!!.getBoolean("isAutoCopyClipBoardOn", false)
        } else {
            false
        }
    }

    fun isAutoLightOn(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("autolight")) {
            prefs!!.getBoolean("autolight", true)
        } else {
            true
        }
    }

    fun isAutoSearchOn(context: Context?): Boolean {
        initPrefs(context!!)
        // Key strings are case-sensitive and must match their setters exactly, e.g.
        // "isAUtoSearchOn", or stored values stop being found.
        return if (prefs!!.contains("isAUtoSearchOn")) {
            prefs!!.getBoolean("isAUtoSearchOn", false)
        } else {
            false
        }
    }

    fun isBeepSoundOn(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("isBeepSoundOn")) {
            prefs!!.getBoolean("isBeepSoundOn", false)
        } else {
            false
        }
    }

    fun getDoneVideosToPersonalizedQrCode(context: Context): Int {
        initPrefs(context)
        return prefs!!.getInt("DoneVideosToPersonalizedQrCode", 0)
    }

    fun getInAppUpdateLatestVersionCode(context: Context): Int {
        initPrefs(context)
        return if (prefs!!.contains("InAppUpdateLatestVersionCode")) {
            // Both InAppUpdate version codes default to 1, not 0, when unset.
            prefs!!.getInt("InAppUpdateLatestVersionCode", 1)
        } else {
            1
        }
    }

    fun getInAppUpdateLaunchCount(context: Context): Int {
        initPrefs(context)
        return if (prefs!!.contains("InAppUpdateLaunchCount")) {
            prefs!!.getInt("InAppUpdateLaunchCount", 0)
        } else {
            0
        }
    }

    fun getInAppUpdateMaxVersionCodeOfDevice(context: Context): Int {
        initPrefs(context)
        return if (prefs!!.contains("InAppUpdateMaxVersionCodeOfDevice")) {
            prefs!!.getInt("InAppUpdateMaxVersionCodeOfDevice", 1)
        } else {
            1
        }
    }

    fun isRemoveAdsAll(context: Context): Boolean {
        initPrefs(context)
        return prefs!!.getBoolean("RemoveAdsall", false)
    }

    fun isHappyClicked(context: Context): Boolean {
        initPrefs(context)
        return if (prefs!!.contains("IsHappyClicked")) {
            prefs!!.getBoolean("IsHappyClicked", false)
        } else {
            false
        }
    }

    fun isInAppReviewShown(context: Context): Boolean {
        initPrefs(context)
        return if (prefs!!.contains("IsInAppReviewShow")) {
            prefs!!.getBoolean("IsInAppReviewShow", false)
        } else {
            false
        }
    }

    fun isInterstitialAdsShown(context: Context): Boolean {
        initPrefs(context)
        return if (prefs!!.contains("IsInterstitialAdsShow")) {
            prefs!!.getBoolean("IsInterstitialAdsShow", true)
        } else {
            true
        }
    }

    fun isLikeUsDialogShown(context: Context): Boolean {
        initPrefs(context)
        return if (prefs!!.contains("IsLikeUsDialogShow")) {
            prefs!!.getBoolean("IsLikeUsDialogShow", true)
        } else {
            true
        }
    }

    fun getLaunchCount(context: Context): Int {
        initPrefs(context)
        return prefs!!.getInt("LAUNCH_CNT", 0)
    }

    /**
     * This takes MainActivity rather than Context, so it cannot be called with other contexts.
     */
    fun getLikeUsBtnScanVisibilityCount(context: MainActivity): Int {
        initPrefs(context)
        return if (prefs!!.contains("LikeUsBtnScanVisibilityCount")) {
            prefs!!.getInt("LikeUsBtnScanVisibilityCount", 0)
        } else {
            0
        }
    }

    fun getPurchaseValue(context: Context): String {
        initPrefs(context)
        // Falls back to "$2.99" when the key was never written.
        return prefs!!.getString("PurchaseValue", "$2.99") ?: "$2.99"
    }

    fun getScanOrImportCount(context: Context?): Long {
        initPrefs(context!!)
        return if (prefs!!.contains("SCANORIMPORTCOUNT")) {
            prefs!!.getLong("SCANORIMPORTCOUNT", 0L)
        } else {
            0L
        }
    }

    fun getSelectedLanguageCode(context: Context): String {
        initPrefs(context)
        // Defaults to "en" until setLanguageCode stores a code.
        return prefs!!.getString("SelectedLanguageCode", "en") ?: "en"
    }

    fun isShowBadge(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("showBadge")) {
            prefs!!.getBoolean("showBadge", true)
        } else {
            true
        }
    }

    fun isShowBadgeForFavorite(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("showBadgeforfavorite")) {
            prefs!!.getBoolean("showBadgeforfavorite", true)
        } else {
            true
        }
    }

    fun getCanShowBannerFromLaunch(context: Context?): Int {
        initPrefs(context!!)
        return if (prefs!!.contains("canShowBannerFromLaunch")) {
            // All three canShow*FromLaunch values default to 3 when unset.
            prefs!!.getInt("canShowBannerFromLaunch", 3)
        } else {
            3
        }
    }

    fun getCanShowInterstitialFromLaunch(context: Context): Int {
        initPrefs(context)
        return if (prefs!!.contains("canShowInterstitialFromLaunch")) {
            prefs!!.getInt("canShowInterstitialFromLaunch", 3)
        } else {
            3
        }
    }

    fun getCanShowNativeFromLaunch(context: Context?): Int {
        initPrefs(context!!)
        return if (prefs!!.contains("canShowNativeFromLaunch")) {
            prefs!!.getInt("canShowNativeFromLaunch", 3)
        } else {
            3
        }
    }

    fun getUnhappyCloseCount(context: Context?): Long {
        initPrefs(context!!)
        return if (prefs!!.contains("unhappyclosecount")) {
            prefs!!.getLong("unhappyclosecount", 0L)
        } else {
            0L
        }
    }

    fun getUnhappyLaunchCount(context: Context): Long {
        initPrefs(context)
        return if (prefs!!.contains("unhappylaunchcount")) {
            prefs!!.getLong("unhappylaunchcount", 0L)
        } else {
            0L
        }
    }

    fun isVibrationOn(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("isVibrationOn")) {
            prefs!!.getBoolean("isVibrationOn", true)
        } else {
            true
        }
    }
}
