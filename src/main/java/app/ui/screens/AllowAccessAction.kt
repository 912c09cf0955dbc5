/*
 * Handles a tap on the allow-access button by logging an analytics event and then taking one of
 * three paths: asking for a permission through the camera launcher, opening the main activity, or
 * opening the app's system settings page. The permission flag chooses whether the camera
 * permission or the storage write permission is involved.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity

class AllowAccessAction(
    private val context: Context,
    private val permission: Boolean,
    private val activity: Activity,
    private val cameraLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : () -> Unit {

    override fun invoke() {
        FirebaseAnalytics.getInstance(context).logEvent("Allow_Access_Btn_Clk", null)
        // True means the camera permission is in play; false means the storage write permission
        // is.
        if (permission) {
            // While the system still advises showing a rationale for the camera, the main activity
            // is opened instead of asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                context.startActivity(Intent(context, MainActivity::class.java))
            } else {
                cameraLauncher.launch("android.permission.CAMERA")
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Opens this app's system settings page
                val intent = Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .addCategory("android.intent.category.DEFAULT")
                    .setData(Uri.parse("package:" + context.packageName))
                settingsLauncher.launch(intent)
            } else {
                // The storage request also goes through cameraLauncher, so its granted or denied
                // result arrives in that launcher's callback.
                cameraLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }
}
