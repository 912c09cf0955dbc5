/*
 * Keeps the app's settings, counters and ad flags in one SharedPreferences file, MyPreferences,
 * opened from device-protected storage. Every accessor first calls initPrefs, which opens the file
 * once and caches it in prefs; later calls reuse it, so the `!!` reads that follow rely on that
 * call. Readers return a fixed default when a key is absent, and writers save with apply. The many
 * short methods further down forward to these under other names, so several names share one key,
 * while a few MutableStateFlows and a flag hold in-memory state that is never saved.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity

/**
 * As a Kotlin object this is one instance per process, so prefs and the flows below are shared by
 * every caller.
 */
object AdsConfig {

    /**
     * Null until the first initPrefs call. Because it is a public var, assigning it directly
     * replaces the store that every accessor here reads.
     */
    var prefs: SharedPreferences? = null

    // The store under the names its other callers use: initialize / initPreferences open it,
    // sharedPreferences is the opened file.
    val sharedPreferences: SharedPreferences?
        get() = prefs

    /**
     * Both names only open the store; after the first call they do nothing, since initPrefs
     * returns at once when prefs is set.
     */
    fun initialize(context: Context) = initPrefs(context)

    fun initPreferences(context: Context) = initPrefs(context)

    // Initialize shared preferences in device protected storage
    fun initPrefs(context: Context) {
        var context1: Context
        // Only the first call opens the file, so the Context passed on that call decides where it
        // comes from; the Context given to any later call is ignored.
        if (prefs == null) {
            // Device-protected storage can be read before the user first unlocks the device after
            // a reboot, unlike the default credential-protected storage.
            context1 = context.createDeviceProtectedStorageContext()
            // Moves the file out of the caller's storage before opening it, so values saved there
            // earlier are kept; this runs once per process because prefs is set right after.
            if (!context1.moveSharedPreferencesFrom(
                    context, "MyPreferences"
                )
            ) {
                // A failed move is only logged: the file is opened anyway, so values left behind
                // in the source storage are not read here.
                Log.w("SharedPreference", "Failed to migrate shared preferences.")
            }
            prefs = context1.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE
            )
        }
    }

    fun setInAppUpdateLaunchCount(context: Context, launchCount: Int) {
        initPrefs(context)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after already sees the new count.
        prefs!!.edit().putInt("InAppUpdateLaunchCount", launchCount).apply()
    }

    /**
     * Only ever stores true; nothing in this object stores false under RemoveAdsall.
     */
    fun setRemoveAdsAll(context: Context) {
        initPrefs(context)
        prefs!!.edit().putBoolean("RemoveAdsall", true).apply()
    }

    fun setInAppReviewShown(context: Context?, isInAppReviewShown: Boolean) {
        // A null context throws NullPointerException at this `!!` before anything is written;
        // every accessor taking Context? behaves the same way.
        initPrefs(context!!)
        prefs!!.edit().putBoolean("IsInAppReviewShow", isInAppReviewShown).apply()
    }

    fun setScanOrImportCount(context: Context?, scanOrImportCount: Long) {
        initPrefs(context!!)
        prefs!!.edit().putLong("SCANORIMPORTCOUNT", scanOrImportCount).apply()
    }

    fun setLanguageCode(context: Context, set: String) {
        initPrefs(context)
        prefs!!.edit().putString("SelectedLanguageCode", set).apply()
    }

    /**
     * A null name makes putString remove the key, so a later read of SelectedLanguageName gets its
     * default.
     */
    fun setLanguageName(context: Context, languageName: String?) {
        initPrefs(context)
        prefs!!.edit().putString("SelectedLanguageName", languageName).apply()
    }

    fun setTermAccepted(context: Context, isTermAccepted: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("TERM_YES_NO", isTermAccepted).apply()
    }

    fun isAutoCopyClipboardOn(context: Context?): Boolean {
        initPrefs(context!!)
        // The contains check returns the same value getBoolean with the same default would return
        // alone: with the key absent the result is false.
        return if (prefs!!.contains("isAutoCopyClipBoardOn")) {
            prefs!!.getBoolean("isAutoCopyClipBoardOn", false)
        } else {
            false
        }
    }

    fun isAutoLightOn(context: Context?): Boolean {
        initPrefs(context!!)
        // With no autolight key stored, this returns true.
        return if (prefs!!.contains("autolight")) {
            prefs!!.getBoolean("autolight", true)
        } else {
            true
        }
    }

    fun isAutoSearchOn(context: Context?): Boolean {
        initPrefs(context!!)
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
        // No contains check here; getInt's default already gives 0 when the key is absent.
        return prefs!!.getInt("DoneVideosToPersonalizedQrCode", 0)
    }

    fun getInAppUpdateLatestVersionCode(context: Context): Int {
        initPrefs(context)
        // 1 when nothing is stored; the same default holds for the maximum version code below.
        return if (prefs!!.contains("InAppUpdateLatestVersionCode")) {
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
        // false until setRemoveAdsAll or savePurchase has stored true.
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
        // true when nothing is stored.
        return if (prefs!!.contains("IsInterstitialAdsShow")) {
            prefs!!.getBoolean("IsInterstitialAdsShow", true)
        } else {
            true
        }
    }

    fun isLikeUsDialogShown(context: Context): Boolean {
        initPrefs(context)
        // true until updateLikeUsState writes this key.
        return if (prefs!!.contains("IsLikeUsDialogShow")) {
            prefs!!.getBoolean("IsLikeUsDialogShow", true)
        } else {
            true
        }
    }

    fun getLaunchCount(context: Context): Int {
        initPrefs(context)
        // LAUNCH_CNT is also read by every count alias below and written by setReviewLaunchCount.
        return prefs!!.getInt("LAUNCH_CNT", 0)
    }

    /**
     * A MainActivity is passed to initPrefs as a Context; getLikeUsVisibilityCount reads the same
     * key from any Context.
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
        // In Kotlin a $ followed by a digit is not a template, so the default is literally $2.99;
        // the elvis only narrows the platform String's nullability.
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
        // Reads SelectedLanguageCode, which setLanguageCode writes; setLanguage and
        // currentLanguage use SEL_LANGUAGE_NAME, a separate key, so the two pairs never see each
        // other's value.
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
        // setBadgeFavShow writes this same key.
        return if (prefs!!.contains("showBadgeforfavorite")) {
            prefs!!.getBoolean("showBadgeforfavorite", true)
        } else {
            true
        }
    }

    fun getCanShowBannerFromLaunch(context: Context?): Int {
        initPrefs(context!!)
        return if (prefs!!.contains("canShowBannerFromLaunch")) {
            // 3 when absent, and the same holds for the interstitial and native thresholds below.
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
        // setUnHappyLaunchCount writes this key.
        return if (prefs!!.contains("unhappylaunchcount")) {
            prefs!!.getLong("unhappylaunchcount", 0L)
        } else {
            0L
        }
    }

    fun isVibrationOn(context: Context?): Boolean {
        initPrefs(context!!)
        return if (prefs!!.contains("isVibrationOn")) {
            // true when nothing is stored.
            prefs!!.getBoolean("isVibrationOn", true)
        } else {
            true
        }
    }

    // The store under the names its other callers give it, and the accessors they call. Each hands
    // on to the accessor above that reads the same key; keys not written in the tree are named
    // after their accessor.
    val instance: AdsConfig
        get() = this

    /**
     * Returns the same object as prefs and sharedPreferences.
     */
    val preferences: SharedPreferences?
        get() = prefs

    // Premium as a flow (AppUtils.isPremium and its other names); only the purchase path
    // (AppPrefs.setPremium) sets it.
    val adFreeState = MutableStateFlow(false)

    /**
     * Five more names for opening the store; each just calls initPrefs.
     */
    fun load(context: Context) = initPrefs(context)
    fun ensurePrefs(context: Context) = initPrefs(context)
    fun ensurePreferences(context: Context) = initPrefs(context)
    fun loadPreferences(context: Context) = initPrefs(context)
    fun open(context: Context) = initPrefs(context)

    // "isGetStarted", written when the GDPR flow is finished.
    fun getPreviousFlag(context: Context): Boolean {
        // false until setPreviousFlag stores true.
        initPrefs(context)
        return prefs!!.getBoolean("isGetStarted", false)
    }

    fun setPreviousFlag(context: Context, isGetStarted: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("isGetStarted", isGetStarted).apply()
    }

    fun getPrevAppRatingValue(context: Context): Long {
        initPrefs(context)
        // putTimestamp writes this key too, so a timestamp stored there is what this returns.
        return prefs!!.getLong("PrevAppRatingValue", 0L)
    }

    fun setPrevAppRatingValue(context: Context, value: Long) {
        initPrefs(context)
        prefs!!.edit().putLong("PrevAppRatingValue", value).apply()
    }

    /**
     * Writes into PrevAppRatingValue, the key setPrevAppRatingValue uses, so each overwrites the
     * other's value.
     */
    fun putTimestamp(context: Context, value: Long) = setPrevAppRatingValue(context, value)

    fun getRatingButtonClicked(context: Context): Boolean {
        initPrefs(context)
        // false when RatingButtonClicked is absent.
        return prefs!!.getBoolean("RatingButtonClicked", false)
    }

    /**
     * Differs from getUnhappyLaunchCount only by the capital H, and returns the same value.
     */
    fun getUnHappyLaunchCount(context: Context): Long = getUnhappyLaunchCount(context)

    fun setUnHappyLaunchCount(context: Context, count: Long) {
        initPrefs(context)
        prefs!!.edit().putLong("unhappylaunchcount", count).apply()
    }

    // The launch count: set to 1 when the GDPR flow finishes, raised by one on every later launch.
    fun getReviewLaunchCount(context: Context): Int = getLaunchCount(context)

    /**
     * Example: setReviewLaunchCount(ctx, 4) makes getLaunchCount and every count alias below
     * return 4.
     */
    fun setReviewLaunchCount(context: Context, count: Int) {
        initPrefs(context)
        prefs!!.edit().putInt("LAUNCH_CNT", count).apply()
    }

    // The counters the code compares with 3 and with the canShow*FromLaunch thresholds are the
    // launch count.
    fun getCount(context: Context): Int = getLaunchCount(context)
    /**
     * Each of these names returns the same LAUNCH_CNT value, 0 when absent.
     */
    fun getUsageCount(context: Context): Int = getLaunchCount(context)
    fun usageCount(context: Context): Int = getLaunchCount(context)
    fun currentCount(context: Context): Int = getLaunchCount(context)
    fun count(context: Context): Int = getLaunchCount(context)
    fun getCreateCount(context: Context): Int = getLaunchCount(context)
    fun readCount(context: Context): Int = getLaunchCount(context)
    fun getGeneratedCount(context: Context): Int = getLaunchCount(context)
    fun getVersionCount(context: Context): Int = getLaunchCount(context)
    fun getSafeScanCount(context: Context): Int = getLaunchCount(context)
    fun getUnlockLevel(context: Context): Int = getLaunchCount(context)
    fun getUpgradeLevel(context: Context): Int = getLaunchCount(context)
    fun appLanguageCount(context: Context): Int = getLaunchCount(context)
    fun getLanguageVersion(context: Context): Int = getLaunchCount(context)
    fun getAdCounter(context: Context): Int = getLaunchCount(context)
    fun getOpenCount(context: Context): Int = getLaunchCount(context)
    fun getRotationCounter(context: Context): Int = getLaunchCount(context)

    // Native ad slots (the reward ad gate) and the house-ad rotation start at canShowNativeFromLaunch,
    // banners at canShowBannerFromLaunch, interstitials at canShowInterstitialFromLaunch.
    fun getThreshold(context: Context): Int = getCanShowNativeFromLaunch(context)
    /**
     * With no canShowNativeFromLaunch stored, each of these returns 3.
     */
    fun getAdThreshold(context: Context): Int = getCanShowNativeFromLaunch(context)
    fun limit(context: Context): Int = getCanShowNativeFromLaunch(context)
    fun getRewardCounter(context: Context): Int = getCanShowNativeFromLaunch(context)
    fun getRotationBase(context: Context): Int = getCanShowNativeFromLaunch(context)
    /**
     * These two read canShowBannerFromLaunch, so they can differ from the native names above once
     * either key is stored.
     */
    fun requiredCount(context: Context): Int = getCanShowBannerFromLaunch(context)
    fun getAdStartCount(context: Context): Int = getCanShowBannerFromLaunch(context)
    /**
     * The only name here that reads canShowInterstitialFromLaunch.
     */
    fun getLimit(context: Context): Int = getCanShowInterstitialFromLaunch(context)

    // Rewarded videos watched towards the personalized QR code.
    fun rewardCount(context: Context): Int = getDoneVideosToPersonalizedQrCode(context)
    /**
     * 0 until a count is stored under DoneVideosToPersonalizedQrCode.
     */
    fun doneVideoCount(context: Context): Int = getDoneVideosToPersonalizedQrCode(context)

    // The scan-or-import count.
    fun getScanCount(context: Context): Int = getScanOrImportCount(context).toInt()
    /**
     * Keeps the full Long, unlike getScanCount above, whose toInt keeps only the low 32 bits: a
     * stored 4_294_967_297 comes back from it as 1.
     */
    fun getSavedScanCount(context: Context): Long = getScanOrImportCount(context)
    /**
     * Writes SCANORIMPORTCOUNT, so getScanOrImportCount and both scan-count readers see the new
     * value.
     */
    fun setSavedScanCount(context: Context, count: Long) = setScanOrImportCount(context, count)

    /**
     * Same key and default as getLikeUsBtnScanVisibilityCount, so both return the same number.
     */
    fun getLikeUsVisibilityCount(context: Context): Int {
        initPrefs(context)
        return prefs!!.getInt("LikeUsBtnScanVisibilityCount", 0)
    }

    /**
     * After this writes false, isLikeUsDialogShown returns false instead of its default true.
     */
    fun updateLikeUsState(context: Context, isShown: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("IsLikeUsDialogShow", isShown).apply()
    }

    /**
     * The purchase price text: $2.99 unless PurchaseValue is stored.
     */
    fun getUpgradeText(context: Context): String = getPurchaseValue(context)

    /**
     * Marks the purchase by storing RemoveAdsall as true, which isRemoveAdsAll then returns;
     * adFreeState is left unchanged.
     */
    fun savePurchase(context: Context) = setRemoveAdsAll(context)

    // The badges the first run clears.
    fun shouldShowBadge(context: Context): Boolean = isShowBadge(context)

    /**
     * Writes its own key, separate from showBadge, which shouldShowBadge reads.
     */
    fun setBadgeCreateAndBarcodeShow(context: Context, isShown: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("BadgeCreateAndBarcodeShow", isShown).apply()
    }

    fun setBadgeScanShow(context: Context, isShown: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("BadgeScanShow", isShown).apply()
    }

    /**
     * Writes showBadgeforfavorite, the key isShowBadgeForFavorite reads with a default of true.
     */
    fun setBadgeFavShow(context: Context, isShown: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("showBadgeforfavorite", isShown).apply()
    }

    // Language: the code in SEL_LANGUAGE_NAME, its display name in SelectedLanguageName.
    fun setLanguage(context: Context, code: String) {
        initPrefs(context)
        prefs!!.edit().putString("SEL_LANGUAGE_NAME", code).apply()
    }

    fun currentLanguage(context: Context): String {
        initPrefs(context)
        // en when nothing has been stored under SEL_LANGUAGE_NAME.
        return prefs!!.getString("SEL_LANGUAGE_NAME", "en") ?: "en"
    }

    /**
     * Stores the given text as SelectedLanguageName through setLanguageName; neither language-code
     * key is touched.
     */
    fun setLanguageIcon(context: Context, languageName: String) = setLanguageName(context, languageName)

    // The settings switches in the screen's order: vibration, beep, auto light, auto copy, auto search.
    fun isFirstSwitchOn(context: Context): Boolean = isVibrationOn(context)
    fun isSecondSwitchOn(context: Context): Boolean = isBeepSoundOn(context)
    fun isThirdSwitchOn(context: Context): Boolean = isAutoLightOn(context)
    fun isFourthSwitchOn(context: Context): Boolean = isAutoCopyClipboardOn(context)
    fun isFifthSwitchOn(context: Context): Boolean = isAutoSearchOn(context)

    // The light sensor turns the torch on only while auto light is on.
    fun isEnabled(context: Context): Boolean = isAutoLightOn(context)

    /**
     * false whenever StoredSetting is absent.
     */
    fun getStoredSetting(context: Context): Boolean {
        initPrefs(context)
        return prefs!!.getBoolean("StoredSetting", false)
    }

    /**
     * Stores the flag under PromptShown.
     */
    fun setPromptShown(context: Context, isShown: Boolean) {
        initPrefs(context)
        prefs!!.edit().putBoolean("PromptShown", isShown).apply()
    }

    // The settings screen's "remove ads" requests: the purchase dialog (marked as coming from
    // settings) when online, the loading state when offline.
    var isFromSettings = false

    /**
     * A StateFlow gives collectors its latest value, and setting the value it already holds emits
     * nothing new.
     */
    val showPurchaseDialog = MutableStateFlow(false)

    val isLoading = MutableStateFlow(false)

    /**
     * Setting true twice in a row shows no second emission, because the StateFlow already holds
     * true.
     */
    fun setShowPurchaseDialog(show: Boolean) {
        showPurchaseDialog.value = show
    }

    /**
     * The loading state, held only in memory like the purchase-dialog flag.
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }
}
