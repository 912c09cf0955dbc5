/*
 * Checks that every preferences holder the code refers to resolves to the same AdsConfig object
 * and the same SharedPreferences. That store is opened from device-protected storage under
 * "MyPreferences". The first test compares identities after initPrefs. The second writes through
 * one name and reads through the others, covering the launch count, a raw boolean, long counters,
 * a flag and a raw int. The third checks that premium is false on a fresh install, and that
 * AppPrefs.setPremium turns on every premium flow at once.
 */
package app.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.AppData
import app.data.AppPreferences
import app.util.AdsConfig
import app.util.AppUtils
import common.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPrefs

/**
 * One store ("MyPreferences" in device-protected storage) behind every name the code reads it by.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesNamesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // A fresh install: the app keeps its opened preferences in a static, which would outlive the test's storage.
    @Before
    fun freshInstall() {
        AdsConfig.prefs = null
    }

    @Test
    fun oneStoreUnderEveryName() {
        // initPrefs must run first, because it opens the store that the comparisons below expect.
        AdsConfig.initPrefs(context)
        for (store in listOf(AppUtils.preferences, AppUtils.languageManager, AppUtils.counters, Constants.preferences,
            AppData.prefs, AppPrefs.store, AppPrefs.instance, AdsConfig.instance)) {
            // assertSame checks identity, so each name must be the AdsConfig object itself, not an
            // equal copy.
            assertSame(AdsConfig, store)
        }
        assertSame(AdsConfig.prefs, AppUtils.prefs)
        assertSame(AdsConfig.prefs, AdsConfig.preferences)
        // getSharedPreferences caches instances by file, so reopening the device-protected
        // "MyPreferences" must return the very object AdsConfig holds.
        assertSame(AdsConfig.prefs, context.createDeviceProtectedStorageContext()
            .getSharedPreferences("MyPreferences", Context.MODE_PRIVATE))
    }

    @Test
    fun valuesRoundTripUnderEachName() {
        // The launch count: written by setReviewLaunchCount, read under each of its names.
        AdsConfig.setReviewLaunchCount(context, 3)
        for (count in listOf(AdsConfig.getLaunchCount(context), AppPreferences.getLaunchCount(context),
            AppUtils.languageManager.getCount(context), AppUtils.count(context), AppUtils.getVersionCount(context),
            AppData.prefs.getSafeScanCount(context), AdsConfig.getUnlockLevel(context), AdsConfig.getUsageCount(context),
            AppUtils.preferences.getGeneratedCount(context), AppUtils.prefs!!.getInt("LAUNCH_CNT", 0))) {
            assertEquals(3, count)
        }
        // Written through the raw preferences, as the settings screen does.
        AppUtils.preferences.sharedPreferences!!.edit().putBoolean("autolight", false).commit()
        assertFalse(AdsConfig.isAutoLightOn(context))
        assertFalse(AppUtils.languageManager.isThirdSwitchOn(context))
        AdsConfig.setUnHappyLaunchCount(context, 2L)
        assertEquals(2L, AdsConfig.getUnhappyLaunchCount(context))
        AdsConfig.setSavedScanCount(context, 5L)
        // setSavedScanCount takes a Long, but getScanCount is compared with the Int 5.
        assertEquals(5, Constants.preferences.getScanCount(context))
        AdsConfig.setPreviousFlag(context, true)
        assertTrue(AppUtils.preferences.getPreviousFlag(context))
        // The raw key written here must be the one that both doneVideoCount and rewardCount read.
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 2).commit()
        assertEquals(2, AppPrefs.store.doneVideoCount(context))
        assertEquals(2, AppUtils.languageManager.rewardCount(context))
    }

    @Test
    fun premiumStaysFalseUntilThePurchasePathSetsIt() {
        assertFalse(AppUtils.isPremium.value)
        assertFalse(AppUtils.isPremium(context))
        // The purchase is saved before the flag is set, and isPremium(context) is checked after
        // both.
        AppPrefs.store.savePurchase(context)
        AppPrefs.setPremium(true)
        for (flow in listOf(AppUtils.isPremiumFlow, AppUtils.isSubscribed, AppData.isPremium,
            AppPreferences.premiumState, AdsConfig.adFreeState)) {
            assertTrue(flow.value)
        }
        assertTrue(AppUtils.isPremium(context))
        // This reset keeps the static flows from carrying premium into the next test in this
        // process.
        AppPrefs.setPremium(false)
    }
}
