/*
 * Shows a screen that sends the user to the system app-details settings to grant either the camera
 * or the storage permission. The screen finishes itself once that permission is held. onCreate
 * reads the permission kind and an onboarding flag from the intent extras and passes the kind into
 * the Compose content. The permission is checked at two points: when the settings screen returns,
 * and on every resume. A granted permission finishes the activity at either point. Back also
 * finishes it. PermissionCard lays out a fixed-size bordered row with an image, a title and a
 * description.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import Y0.colors.e
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.V_2
import androidx.lifecycle.compose.LifecycleResumeEffect
import components.AlertDialogHost
import theme.ThemeColors
import app.util.AppUtils
import app.util.ScreenState
import com.briletia.qr.barcode.scanner.reader.generator.R

class DenyPermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        // Camera is the default when the intent carries no extras.
        var permissionType: ScreenState = ScreenState.CAMERA
        // An extra value of 1 selects storage. A value of 0, a missing key or any other value
        // falls back to camera.
        intent?.extras?.let { bundle ->
            permissionType = if (bundle.getInt("Permission Type", 0) == 1) {
                ScreenState.STORAGE
            } else {
                ScreenState.CAMERA
            }
            // The shared onboarding flag is overwritten only when extras exist, and a missing key
            // writes false. With no extras at all, the flag keeps whatever value it had before.
            AppUtils.isOnboardingDone = bundle.getBoolean("Is Permission From GDPR", false)
        }
        setContent {
            DenyPermissionUi(permissionType)
        }
    }

    @Composable
    fun DenyPermissionUi(permissionType: ScreenState) {
        val context = LocalContext.current
        // The !! means composing this outside an activity throws a NullPointerException.
        val activity = LocalActivity.current!!
        val config = ThemeColors.current

        // Close the screen once the permission has been granted
        val settingsLauncher = rememberLauncherForActivityResult(V_2(5)) { _ ->
            val permission = if (permissionType == ScreenState.STORAGE) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            } else {
                Manifest.permission.CAMERA
            }
            // The returned result is ignored. Only the permission state after returning from
            // settings decides whether the screen closes.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                activity.finish()
            }
        }

        // The same check runs on every resume, including the first one. So a permission that is
        // already held when the screen opens, or one granted while the app was away, closes the
        // screen.
        LifecycleResumeEffect(null) {
            val permission = if (permissionType == ScreenState.STORAGE) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            } else {
                Manifest.permission.CAMERA
            }
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                activity.finish()
            }
            // Nothing needs undoing on pause, but the effect block must end by returning
            // onPauseOrDispose.
            onPauseOrDispose { }
        }

        // Back finishes the activity directly rather than using the default back dispatch.
        BackHandler {
            activity.finish()
        }

        AlertDialogHost(activity, backgroundColor = config.primary) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Opens this app's own details page in system settings. The package URI is built
                // from the current package name.
                Button(onClick = {
                    settingsLauncher.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }) {
                    // The label is the enum constant name, either CAMERA or STORAGE.
                    Text(permissionType.name)
                }
            }
        }
    }

    @Composable
    fun PermissionCard(
        painter: Painter,
        title: String,
        description: String
    ) {
        // The row is a fixed 80dp high and at most 350dp wide. The text column takes the width
        // left over after the 60dp image through weight(1f).
        Row(
            modifier = Modifier
                .height(80.dp)
                .widthIn(max = 350.dp)
                .border(1.dp, Color.e, RoundedCornerShape(10.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter,
                stringResource(R.string.permission_image_description),
                Modifier
                    .padding(start = 10.dp)
                    .size(60.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Both texts stay on one line and shrink in steps to fit. The title can go from
                // 18sp down to 10sp, and the description from 16sp down to 10sp.
                Text(
                    title,
                    color = Color(0xFF01280C),
                    autoSize = TextAutoSize.StepBased(10.sp, 18.sp),
                    maxLines = 1
                )
                Text(
                    description,
                    color = Color.e,
                    autoSize = TextAutoSize.StepBased(10.sp, 16.sp),
                    maxLines = 1
                )
            }
        }
    }

}
