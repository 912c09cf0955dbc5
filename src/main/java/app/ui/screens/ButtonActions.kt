/*
 * Runs one of three click actions chosen by mode. Mode 0 opens this app's system details page.
 * Mode 1 logs an analytics event and opens FullScreenDialogsActivity on the unlock-personalized
 * screen. Any other mode clears a favorite badge flag and opens that activity on the favorite
 * screen. Each branch hands its Intent to the shared ActivityLauncher, and invoke always returns
 * Unit.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import app.launcher.ActivityLauncher
import app.launcher.launch
import app.util.AppUtils
import app.util.ScanSource

class ButtonActions(
    private val context: Context,
    private val launcher: ActivityLauncher,
    private val mode: Int
) : () -> Any {

    /**
     * Takes the launcher first and fixes mode to 0, so callers of this constructor always get the
     * settings action.
     */
    constructor(launcher: ActivityLauncher, context: Context) : this(context, launcher, 0)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // The package: URI names this app, so the details page opened is its own.
                    data = Uri.parse("package:" + context.packageName)
                }
                launcher.launch(intent)
                // Set after launch is called, so the flag changes only when launch returns
                // normally.
                AppUtils.isSplashDone = true
            }

            1 -> {
                val firebaseInstance = FirebaseAnalytics.getInstance(context)
                // The FirebaseAnalytics instance and the event name go to a_2.y together.
                com.google.android.gms.measurement.internal.a_2.y(firebaseInstance, "Create_Unlock_Personalized_Click")
                // Assigned before the launch call, so the static field already holds the new
                // screen when the intent is handed over.
                FullScreenDialogsActivity.dialogScreen = ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN
                val intent = Intent(
                    context,
                    FullScreenDialogsActivity::class.java
                )
                launcher.launch(intent)
            }

            else -> {
                // Every mode other than 0 and 1 lands here. initPreferences must run before prefs
                // is read, and each !! throws NullPointerException if its value is null.
                val appState = AppUtils.languageManager!!
                appState.initPreferences(context)
                appState.prefs!!.edit().putBoolean("showBadgeforfavorite", false).apply()
                FullScreenDialogsActivity.dialogScreen = ScanSource.FAVORITE_SCREEN
                val intent = Intent(
                    context,
                    FullScreenDialogsActivity::class.java
                )
                launcher.launch(intent)
            }
        }
        return Unit
    }
}
