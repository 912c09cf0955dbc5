/*
 * Supports ad display and cross-promotion: buildAdRequest turns the stored terms choice into a
 * personalized or non-personalized AdMob request, pickPromo selects one entry of promoMap from a
 * comma-separated list of short codes kept in preferences, and the launch helpers send a tap on a
 * promotion or ad to either the installed app or its Play Store page. openAppOrStore chains them:
 * launchApp checks isPackageInstalled and starts the app, and only when that returns false does
 * openStore try the store. State lives in the object itself (promoMap, defaultPromo, currentPromo)
 * and in the preferences of AppUtils.languageManager, which buildAdRequest and pickPromo load
 * before reading.
 */
package ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.net.toUri
import app.util.AppUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.briletia.qr.barcode.scanner.reader.generator.R
import app.ads.ConsentManager

object AdsHelper {
    /**
     * Builds ad request, respecting ConsentManager / NPA logic.
     */
    fun buildAdRequest(context: Context): AdRequest {
        // When ConsentManager.skipConsent is true the stored terms choice is never read and the
        // plain request at the end is returned.
        if (!ConsentManager.skipConsent) {
            // The preferences are loaded before they are read, and an absent TERM_YES_NO key
            // defaults to true, which gives a personalized request.
            val isTermsYes = AppUtils.languageManager.apply {
                load(context)  // Ensure preferences are loaded
            }.preferences!!.getBoolean("TERM_YES_NO", true)

            if (!isTermsYes) {
                // Setting npa to 1 in the AdMob adapter's extras bundle asks for non-personalized
                // ads; this bundle is only attached when the user answered no to the terms.
                val extras = Bundle().apply { putInt("npa", 1) }

                return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            }
        }
        return AdRequest.Builder().build()
    }

    /**
     * One cross-promotion entry: the short code it is listed under, a display name, the Play Store
     * package to open, and resource ids for the background, title, button text and icon.
     */
    data class LocalAppData(
        val shortcode: String,
        val name: String,
        val packageName: String,
        val bgDrawableRes: Int,
        val titleRes: Int,
        val btnTextRes: Int,
        val iconRes: Int
    )

    /**
     * Lookup table from short code to promotion, read by pickPromo with the codes taken from the
     * NATIVEADSLIST preference. The keys "cal" and "cl" map to identical data, both carrying
     * shortcode "cal", so either code in the list shows the Calculator promotion.
     */
    val promoMap = mapOf(
        Pair(
            "ac", LocalAppData(
                "ac", "Alarm Clock",
                "com.samplesoft.alarm.clock.smart.sleep.timer.music",
                R.drawable.promotion_alarm_clock_adapter_bg,
                R.string.alarm_clock,
                R.string.btn_text_open_now,
                R.drawable.promotion_alarm_clock_icon
            )
        ),
        Pair(
            "st", LocalAppData(
                "st", "Sleep Timer",
                "com.samplesoft.sleep.timer.off.music.relax",
                R.drawable.promotion_sleep_timer_apapter_bg,
                R.string.sleep_timer_off_music_relaxing,
                R.string.sleep_timer_text,
                R.drawable.promotion_sleep_timer_icon
            )
        ),
        Pair(
            "fa", LocalAppData(
                "fa","Flash Alerts",
                "com.samplesoft.Flash.Alerts.LED.Call.SMS.Flashlight",
                R.drawable.promotion_flash_alerts_adapter_bg,
                R.string.colorful_flash_alerts,
                R.string.set_engage_luck_text,
                R.drawable.promotion_flash_alerts_icon
            )
        ),
        Pair(
            "fl", LocalAppData(
                "fl", "Flashlight",
                "com.samplesoft.flashlight",
                R.drawable.promotion_flash_light_adapter_bg,
                R.string.bright_flashlight,
                R.string.super_bright_text,
                R.drawable.promotion_flash_light_icon
            )
        ),
        Pair(
            "mg", LocalAppData(
                "mg", "Magnifying Glass",
                "com.samplesoft.magnifyingglass",
                R.drawable.promotion_magnifying_glass_adapter_bg,
                R.string.magnifing_glass,
                R.string.large_and_small_text,
                R.drawable.promotion_magnifying_glass_icon
            )
        ),
        Pair(
            "mi", LocalAppData(
                "mi", "Mirror",
                "com.samplesoft.mirror",
                R.drawable.promotion_mirror_adapter_bg,
                R.string.mirror,
                R.string.clear_and_bright_text,
                R.drawable.promotion_mirror_icon
            )
        ),
        Pair(
            "al", LocalAppData(
                "al", "App Lock",
                "com.samplesoft.applock.protect.lock.app",
                R.drawable.promotion_applock_adapter_bg,
                R.string.applock,
                R.string.protect_your_apps_txt,
                R.drawable.promotion_app_lock_icon
            )
        ),
        Pair(
            "cal", LocalAppData(
                "cal", "Calculator",
                "com.samplesoft.calculator.free.app",
                R.drawable.promotion_calculator_adapter_bg,
                R.string.calculator,
                R.string.explore_more_app_text,
                R.drawable.promotion_calculator_pro_icon
            )
        ),
        Pair(
            "cl", LocalAppData(
                "cal", "Calculator",
                "com.samplesoft.calculator.free.app",
                R.drawable.promotion_calculator_adapter_bg,
                R.string.calculator,
                R.string.explore_more_app_text,
                R.drawable.promotion_calculator_pro_icon
            )
        ),
        Pair(
            "sw", LocalAppData(
                "sw", "Stopwatch",
                "com.samplesoft.timer.multiple.alarm.stopwatch",
                R.drawable.promotion_stopwatch_adapter_bg,
                R.string.stopwatch,
                R.string.time_manage_alarm,
                R.drawable.promotion_stop_watch_icon
            )
        ),
        Pair(
            "cm", LocalAppData(
                "cm", "Digital Compass",
                "com.samplesoft.compass.offline.direction",
                R.drawable.promotion_digital_compass_adapter_bg,
                R.string.digital_compass_offline,
                R.string.compass_btn_text,
                R.drawable.promotion_digital_compass_icon
            )
        ),
        Pair(
            "dfr", LocalAppData(
                "dfr", "Duplicate Remover",
                "com.samplesoft.duplicate.similar.files.photo.finder.cleaner",
                R.drawable.promotion_duplicate_file_remover_adapter_bg,
                R.string.duplicate_files_remover,
                R.string.app_title_secure,
                R.drawable.promotion_duplicate_file_remover_icon_small
            )
        ),
        Pair(
            "psc", LocalAppData(
                "psc", "Phone Cleaner",
                "com.samplesoft.phone.storage.cleaner.disk.space.cleanup.duplicate.remover",
                R.drawable.promotion_phone_cleaner_adapter_bg,
                R.string.phone_cleaner,
                R.string.easy_to_clean,
                R.drawable.promotion_phone_cleaner_icon
            )
        ),
        Pair(
            "pdf", LocalAppData(
                "pdf", "PDF Scanner",
                "com.samplesoft.pdf.editor.scanner.maker.reader.merge.converter",
                R.drawable.promotion_pdf_scanner_adapter_bg,
                R.string.pdf_editor,
                R.string.scanner_maker,
                R.drawable.promotion_pdf_scanner_app_icon
            )
        )
    )

    @JvmField
    var currentPromo: LocalAppData? = null
    /**
     * Fallback returned by pickPromo when the chosen code is not a key of promoMap; it holds the
     * same data as the "pdf" entry.
     */
    val defaultPromo = LocalAppData(
        "pdf", "PDF Scanner",
        "com.samplesoft.pdf.editor.scanner.maker.reader.merge.converter",
        R.drawable.promotion_pdf_scanner_adapter_bg,
        R.string.pdf_editor,
        R.string.scanner_maker,
        R.drawable.promotion_pdf_scanner_app_icon
    )

    /**
     * Chooses the promotion by rotating through the configured code list: the position is the
     * rotation counter minus the rotation base, modulo the list length, and the code found there
     * is looked up in promoMap. For example, with the default twelve-code list and a difference of
     * 14, idx = 14 % 12 = 2, giving "mg". Codes are split on commas without trimming each piece,
     * so an entry such as " fl" is not found and defaultPromo is returned.
     */
    fun pickPromo(context: Context): LocalAppData {
        // Ensure preferences are initialized
        AppUtils.languageManager.load(context)

        // Get preferences from AppUtils
        val preferences = AppUtils.languageManager.preferences!!

        // A null stored value falls back to the same default list; only the two ends of the whole
        // string are trimmed.
        val listStr = preferences.getString("NATIVEADSLIST", "pdf,fl,mg,dfr,psc,ac,cl,st,al,fa,cm,sw")?.trim() ?: "pdf,fl,mg,dfr,psc,ac,cl,st,al,fa,cm,sw"
        val codes = listStr.split(",")
        val shortcode = when {
            codes.isNotEmpty() -> {
                val base = AppUtils.languageManager.getRotationBase(context)
                val idx = ((AppUtils.languageManager.getRotationCounter(context) - base) % codes.size).toInt()
                codes[idx]
            }
            else -> {
                AppUtils.languageManager.load(context)
                AppUtils.languageManager.preferences!!.getString("NATIVEADSDFULT", "pdf") ?: "pdf"
            }
        }
        return promoMap[shortcode] ?: defaultPromo
    }

    /**
     * Opens the Play Store page for packageName with a referrer whose utm_source is SA plus the ad
     * kind (adType 1 gives SABanner, 2 gives SANative, any other value just SA) and whose
     * utm_campaign is QRScanner. It tries three intents in turn: the market scheme, the https
     * store page with the same referrer, and the https page without referrer but with
     * FLAG_ACTIVITY_NEW_TASK. If all three fail, the exception is only printed and nothing opens.
     */
    fun openStore(context: Context, adType: Int, packageName: String) {
        var adText = ""
        when (adType) {
            1 -> adText = "Banner"
            2 -> adText = "Native"
        }
        // Only ActivityNotFoundException moves on to the web fallback; any other exception from
        // this first startActivity reaches the caller.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$packageName&referrer=utm_source%3DSA$adText%26utm_campaign%3DQRScanner".toUri()
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        ("https://play.google.com/store/apps/details?id=$packageName&referrer=utm_source%3DSA$adText%26utm_campaign%3DQRScanner").toUri()
                    )
                )
            } catch (e: Exception) {
                // This last attempt adds FLAG_ACTIVITY_NEW_TASK, which startActivity requires when
                // the context is not an Activity.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    context.startActivity(intent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * Always open an app or store using a single click action.
     * If the app from select array is not found in the app list, open it in the store using intent.
     */
    @JvmStatic
    fun openAppOrStore(activity: Activity, adType: Int, packageName: String) {
        // launchApp returns false when the package is not installed or starting it threw, and only
        // then is the store opened.
        if (!launchApp(activity, adType, packageName)) {
            openStore(activity, adType, packageName)
        }
    }

    /**
     * Launch an app when user click an ad button.
     * If the app from select array is not found in the app list, does nothing.
     */
    @JvmStatic
    fun launchApp(activity: Activity, adType: Int, packageName: String): Boolean {
        var adText = ""
        when (adType) {
            1 -> adText = "Banner"
            2 -> adText = "Native"
        }
        // The result is true only after startActivityForResult succeeds; a package that is not
        // installed, or an exception while starting, gives false.
        if (isPackageInstalled(activity, packageName)) {
            var intent = activity.packageManager.getLaunchIntentForPackage(packageName)
            // getLaunchIntentForPackage gives null for an installed package without a launcher
            // entry; then a market intent for the same package is started instead, which still
            // counts as success.
            if (intent != null) {
                // NO_HISTORY keeps the started activity out of the history stack once the user
                // leaves it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
            } else {
                // If this Intent does not launch anything, open in store
                intent = Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$packageName&referrer=utm_source%3DSA${adText}%26utm_campaign%3DQRScanner".toUri()
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                activity.startActivityForResult(intent, 190)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Scans the whole list of installed applications for an exact package name match; any
     * exception from the package manager is printed and reported as not installed.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        try {
            val installedApps =
                context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (app in installedApps) {
                if (app.packageName == packageName) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
