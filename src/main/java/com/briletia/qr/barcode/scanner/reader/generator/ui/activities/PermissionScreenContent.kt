/*
 * Lays out the permission screen's body in one centred column and wires its button to
 * AllowAccessAction. Only PermissionType.CAMERA selects the camera icon and strings; every other
 * type gets the storage ones. The two launchers arrive with erased type parameters and are cast
 * back to the request-permission (String to Boolean) and activity-result (Intent to
 * ActivityResult) shapes that AllowAccessAction takes. The caller must therefore pass launchers
 * registered for those contracts.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.AllowAccessAction
import com.briletia.qr.barcode.scanner.reader.generator.R
import common.PermissionType
import theme.ThemeColors

/**
 * The body of the permission screen: a title, the card of the permission asked for (its icon,
 * title and use) and the "Allow access" button, which runs [AllowAccessAction] with the screen's
 * two launchers (the permission request and the return from the app's settings page).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PermissionScreenContent(
    context: Context,
    activity: Activity,
    designSystem: ThemeColors,
    calledFromMainActivity: Boolean,
    launcher: ManagedActivityResultLauncher<Any?, Any?>,
    launcherScanDashboard: ManagedActivityResultLauncher<Any?, Any?>,
    permissionType: PermissionType,
    permissionActivity: PermissionActivity
) {
    // Computed once and reused for the icon, both strings and AllowAccessAction, so all of them
    // always refer to the same permission.
    val isCamera = permissionType == PermissionType.CAMERA
    // spacedBy with CenterVertically does two things: it puts 20 dp between the title, card and
    // button, and it centres the whole group vertically inside the 20 dp padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.permission_title),
            modifier = Modifier.fillMaxWidth(),
            color = designSystem.textColor,
            fontSize = 24.sp,
            textAlign = TextAlign.Center
        )
        // The camera card uses the scan tab's icon, the storage card the save-image icon.
        permissionActivity.permissionContent(
            painterResource(if (isCamera) R.drawable.ic_tab_scan else R.drawable.ic_scan_image),
            stringResource(if (isCamera) R.string.permission_camera_title else R.string.permission_storage_title),
            stringResource(if (isCamera) R.string.permission_camera_description else R.string.permission_storage_description)
        )
        // AllowAccessAction is evaluated during composition, and its result becomes the click
        // handler. isCamera selects the permission it requests, and the settings launcher covers
        // the return from the app's settings page. widthIn caps the incoming width before
        // fillMaxWidth takes three quarters of it. On a 360 dp screen the column is 320 dp wide,
        // the cap makes it 300, and the button is 225 dp. Only a column narrower than 300 dp makes
        // it smaller.
        Button(
            onClick = AllowAccessAction(
                context,
                isCamera,
                activity,
                launcher as ManagedActivityResultLauncher<String, Boolean>,
                launcherScanDashboard as ManagedActivityResultLauncher<Intent, ActivityResult>
            ),
            modifier = Modifier
                .widthIn(max = 300.dp)
                .fillMaxWidth(0.75f)
                .height(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = designSystem.buttonColor,
                contentColor = designSystem.onPrimary
            )
        ) {
            Text(text = stringResource(R.string.allow))
        }
    }
}
