/*
 * Asks for camera or storage permission on a Compose screen and closes itself once the outcome is
 * known. onCreate reads the permission kind and the GDPR flag from the intent extras, storing the
 * flag in Constants. permissionScreen then builds two result launchers whose callbacks both end in
 * handlePermissionResult. That handler re-checks the permission itself and sets RESULT_OK when
 * granted. When the flag is set it starts MainActivity before finishing; the back button takes the
 * same exit without a result. permissionContent draws one bordered row with an icon, title and
 * description.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import Y0.colors.e
import R0.c_2
import Y0.q_2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.V_2
import common.Constants
import common.PermissionType
import components.AppScaffold
import helpers.hasCameraPermission
import n0.k_2
import theme.LocalDesignSystem
import com.briletia.qr.barcode.scanner.reader.generator.R

class PermissionActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val CAMERA_PERMISSION_TYPE: Int = 0

        /**
         * Ignores whatever the launcher returned and reads the permission state again from the
         * system, writing it only into the state holder for the chosen type.
         */
        fun handlePermissionResult(
            permissionType: PermissionType,
            context: Context,
            isCameraPermissionGranted: MutableState<Boolean>,
            activity: Activity,
            calledFromMainActivity: Boolean,
            isStoragePermissionGranted: MutableState<Boolean>
        ) {
            when (permissionType) {
                // Camera always ends the activity: a grant sets RESULT_OK first, while a denial
                // finishes with no result, which Android reports to the caller as RESULT_CANCELED.
                PermissionType.CAMERA -> {
                    isCameraPermissionGranted.value = hasCameraPermission(context)
                    if (isCameraPermissionGranted.value) {
                        activity.setResult(Activity.RESULT_OK)
                        if (calledFromMainActivity) context.startActivity(
                            Intent(
                                context,
                                MainActivity::class.java
                            )
                        )
                        activity.finish()
                    } else {
                        // When camera is denied, MainActivity is opened only for the GDPR-originated
                        // flow, then this screen closes without setting a result.
                        if (calledFromMainActivity) context.startActivity(
                            Intent(
                                context,
                                MainActivity::class.java
                            )
                        )
                        activity.finish()
                    }
                }

                // Storage reacts only to a grant: while WRITE_EXTERNAL_STORAGE is still denied,
                // nothing is set and the screen stays open.
                PermissionType.STORAGE -> {
                    isStoragePermissionGranted.value =
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    if (isStoragePermissionGranted.value) {
                        activity.setResult(Activity.RESULT_OK)
                        if (calledFromMainActivity) context.startActivity(
                            Intent(
                                context,
                                MainActivity::class.java
                            )
                        )
                        activity.finish()
                    }
                }
            }
        }

        /**
         * The same handling under the name PermissionResultHandler (the compiled-form callback of both
         * launchers) calls.
         */
        @JvmStatic
        fun onPermissionResult(
            permissionType: PermissionType, context: Context, isCameraPermissionGranted: MutableState<Boolean>,
            activity: Activity, calledFromMainActivity: Boolean, isStoragePermissionGranted: MutableState<Boolean>
        ) = handlePermissionResult(
            permissionType, context, isCameraPermissionGranted, activity, calledFromMainActivity, isStoragePermissionGranted
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Constants.setupActivity(this)
        super.onCreate(savedInstanceState)

        // Camera is the fallback when the intent carries no extras.
        var permissionType = PermissionType.CAMERA

        intent?.apply {
            extras?.also { bundle ->
                permissionType = when (bundle.getInt("Permission Type", CAMERA_PERMISSION_TYPE)) {
                    1 -> PermissionType.STORAGE
                    else -> PermissionType.CAMERA
                }
                // Written only when extras exist; otherwise Constants keeps the value left by an
                // earlier launch, and setContent passes that value on as calledFromMainActivity.
                Constants.isPermissionFromGdpr =
                    bundle.getBoolean("Is Permission From GDPR", false)
            }
        }

        setContent {
            permissionScreen(permissionType, Constants.isPermissionFromGdpr)
        }
    }

    @Composable
    fun permissionScreen(permissionType: PermissionType, calledFromMainActivity: Boolean) {
        val context = LocalContext.current
        val activity = LocalActivity.current!!
        val designSystem = LocalDesignSystem.current

        // rememberSaveable keeps both flags across recreation; each starts true only when the
        // requested type matches and the system already reports a grant, so the flag for the other
        // type starts false.
        val isCameraPermissionGranted = rememberSaveable {
            mutableStateOf(permissionType == PermissionType.CAMERA && hasCameraPermission(context))
        }
        val isStoragePermissionGranted = rememberSaveable {
            mutableStateOf(
                permissionType == PermissionType.STORAGE &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
            )
        }
        // Both launchers call the handler with the same arguments and drop their callback value,
        // so the exit path is the same whichever one PermissionScreenContent fires.
        val launcher =
            rememberLauncherForActivityResult(V_2(4)) {
                handlePermissionResult(
                    permissionType,
                    context, isCameraPermissionGranted, activity, calledFromMainActivity,
                    isStoragePermissionGranted
                )
            }
        val launcherScanDashboard =
            rememberLauncherForActivityResult(V_2(5)) {
                handlePermissionResult(
                    permissionType,
                    context, isCameraPermissionGranted, activity, calledFromMainActivity,
                    isStoragePermissionGranted
                )
            }

        // Back replaces the default behaviour so it leaves the same way as the handler: reopen
        // MainActivity when the flag is set, then finish without setting a result.
        BackHandler {
            if (calledFromMainActivity) context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                )
            )
            activity.finish()
        }

        val mainSurfaceColor = designSystem.mainSurfaceColor
        AppScaffold(activity, containerColor = mainSurfaceColor) {
            PermissionScreenContent(
                context = context,
                activity = activity,
                designSystem = designSystem,
                calledFromMainActivity = calledFromMainActivity,
                launcher = launcher,
                launcherScanDashboard = launcherScanDashboard,
                permissionType = permissionType,
                permissionActivity = this@PermissionActivity
            )
        }
    }

    @Composable
    fun permissionContent(
        painter: Painter,
        title: String,
        description: String
    ) {
        val outlineColor = q_2.e

        // Fixed at 80 dp high and at most 350 dp wide, with a 1 dp rounded border in the same
        // color as the description text.
        Row(
            modifier = Modifier
                .height(80.dp)
                .widthIn(max = 350.dp)
                .border(1.dp, outlineColor, RoundedCornerShape(10.dp)),
            horizontalArrangement = k_2.e,
            verticalAlignment = c_2.C
        ) {
            Image(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(60.dp),
                painter = painter,
                contentDescription = stringResource(R.string.permission_image_description)
            )
            // weight(1f) gives the text column all the width left after the 60 dp image and its 10
            // dp start padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                verticalArrangement = k_2.e,
                horizontalAlignment = c_2.L
            ) {
                // Single-line text with step-based auto size: the font shrinks from 18 sp toward
                // 10 sp until the title fits, and past 10 sp it is clipped.
                Text(
                    text = title,
                    color = Color(0xFF01280C),
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 18.sp),
                    maxLines = 1
                )
                // The description steps down from 16 sp the same way, so it stays below the
                // title's largest size.
                Text(
                    text = description,
                    color = outlineColor,
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 16.sp),
                    maxLines = 1
                )
            }
        }
    }
}
