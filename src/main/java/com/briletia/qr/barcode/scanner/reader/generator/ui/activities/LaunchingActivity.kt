/*
 * Routes each launch to either MainActivity or GdprActivity depending on a stored flag, then
 * finishes itself. On Android 12 and later it installs the splash screen and routes from a
 * LaunchedEffect once the content composes. On earlier versions it routes from onStart instead.
 * Returning users get their rating and review counters updated, while a first run clears three
 * badge flags and applies the stored language.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.util.AppUtils

class LaunchingActivity : AppCompatActivity() {


    /**
     * This is evaluated once per instance. VERSION_CODES.S is Android 12 (API 31).
     */
    val isAndroid12Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // Install compat splash screen only on Android 12+
        if (isAndroid12Plus) {
            installSplashScreen()
        }

        setContent {
            // The Unit key makes this block run once when the content first enters composition.
            LaunchedEffect(Unit) {
                if (isAndroid12Plus) {
                    launchNextScreen()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isAndroid12Plus) {
            launchNextScreen()
        }
        // This flag is set on every start, whatever the Android version.
        MainActivity.isForgroundCreateSessionInMainActivity = true
    }


    fun launchNextScreen() {
        try {
            val preferences = AppUtils.preferences
            val isGetStarted = preferences.getPreviousFlag(this)
            if (isGetStarted) {
                // A launch counts as unhappy only while the stored rating is 1 and the rating
                // button has not been clicked. For example, counts 1 to 3 leave the rating alone,
                // and the launch that makes the count 4 resets the rating to 0. That reset makes
                // this condition false from then on, so counting stops.
                if (preferences.getPrevAppRatingValue(this).toInt() == 1 && !preferences.getRatingButtonClicked(this)) {
                    preferences.setUnHappyLaunchCount(
                        this,
                        preferences.getUnHappyLaunchCount(this) + 1
                    )

                    // Reset the stored rating after 4 unhappy launches
                    if (preferences.getUnHappyLaunchCount(this).toInt() == 4) {
                        preferences.setPrevAppRatingValue(this, 0L)
                    }
                }

                AppUtils.syncLanguageOnLaunch(this)

                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
            } else {
                preferences.setBadgeCreateAndBarcodeShow(this, false)
                preferences.setBadgeScanShow(this, false)
                preferences.setBadgeFavShow(this, false)
                // A new install keeps the app locale it has (none: the device's) rather than a language an
                // earlier version stored, so later launches follow the locale the user picks.
                AppUtils.applyStoredLanguage(this)
                startActivity(
                    Intent(
                        this,
                        GdprActivity::class.java
                    )
                )
            }

            // Increment launch count
            if (isGetStarted) {
                // Only returning users add to the review count, so the first-run launch is not
                // counted.
                val launchCount = preferences.getReviewLaunchCount(this) + 1
                preferences.setReviewLaunchCount(this, launchCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Because this call sits outside the try, the activity closes whether routing succeeded or
        // threw.
        finish()

    }
}
