/*
 * Hosts the share-target dialogs in Compose and turns an incoming shared image into an import
 * action. onCreate reads a Uri from Intent.EXTRA_STREAM; when one is present it sets pendingAction
 * to IMPORT_IMAGE. The Uri and the activity then go to ScanShareDialogsContent, which reads the
 * action through dialogType. When finishing, onPause and onStop clear that action, and onPause
 * also closes the current dialog and chooses an exit path by Android version.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.measurement.internal.b_2
import common.Constants
import app.util.ScanSource
import dialogs.DialogState

class ScanShareDialogsActivity : AppCompatActivity() {

    /**
     * Assigned from outside this file; onPause resets its currentDialog only once it has been set.
     */
    var dialogState: DialogState? = null
    var pendingAction: ScanSource? = null

    // The dialog the share hub shows, under the name its content reads.
    val dialogType: ScanSource?
        get() = pendingAction

    override fun onCreate(savedInstanceState: Bundle?) {
        Constants.setupActivity(this)
        super.onCreate(savedInstanceState)
        // With no EXTRA_STREAM, viewModel stays null and pendingAction is left unset.
        val data = getIntent().getParcelableExtra<Uri?>(Intent.EXTRA_STREAM)
        var viewModel: Uri? = null
        if (data != null) {
            viewModel = data
            pendingAction = ScanSource.IMPORT_IMAGE
        }
        setContent {
            ScanShareDialogsContent(this, viewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing()) {
            dialogState?.let { it.currentDialog.value = null }
            pendingAction = null
            // Android 14 (API 34) and up call b_2.t; earlier versions use the deprecated
            // overridePendingTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                b_2.t(this)
            } else {
                // Fade out while the activity finishes.
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared again here so dialogType reads null for the rest of the finishing activity.
        if (isFinishing()) {
            pendingAction = null
        }
    }
}
