/*
 * Shows the import dialog for a shared picture and routes its two outcomes. Closing it finishes
 * the hub. A code found in the picture switches to FullScreenDialogsActivity in result-dialog
 * mode.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import app.ui.QrScanUi
import app.util.AppUtils
import app.util.ScanSource

/**
 * The share hub's import dialog (IMPORT_IMAGE): the shared picture becomes the last shared image
 * and QrScanUi's image-scan dialog shows it; a code found in it opens the scan result
 * (FullScreenDialogsActivity, RESULT_DIALOG) and the hub finishes, as closing it does.
 */
@Composable
fun ImportImageDialog(activity: ScanShareDialogsActivity, uri: Uri?) {
    // A null Uri does not clear lastSharedUri, so the previously stored image stays in place.
    if (uri != null) {
        AppUtils.lastSharedUri = uri
    }
    QrScanUi.showResultDialog(false, { activity.finish() }) {
        // dialogSource is set before startActivity so the new activity finds RESULT_DIALOG when it
        // starts. The hub is then finished so it leaves the back stack.
        FullScreenDialogsActivity.dialogSource = ScanSource.RESULT_DIALOG
        activity.startActivity(Intent(activity, FullScreenDialogsActivity::class.java))
        activity.finish()
    }
}
