/*
 * Chooses the hub's dialog from activity.dialogType on every composition. A null type ends the
 * activity with result code 111; IMPORT_IMAGE shows ImportImageDialog. Any other type goes to
 * FullScreenDialogScreen, which finishes the activity when closed. The remembered dialog state is
 * stored on the activity first, so the activity can reach it.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.theme.AppTheme
import app.util.ScanSource
import dialogs.rememberDialogState

/**
 * The share hub's content (ComposeLambdaSwitch case 17, with case 16 as its body): it keeps its
 * dialog state on the activity, hands the shared Uri to it, and shows the dialog for the activity's
 * pending action in the app theme: the import dialog ([ImportImageDialog]) for a shared image.
 * Without a pending action it returns 111 and finishes.
 */
@Composable
fun ScanShareDialogsContent(activity: ScanShareDialogsActivity, uri: Uri?) {
    val state = rememberDialogState()
    activity.dialogState = state
    // A null Uri leaves the state's previous imageUri unchanged.
    if (uri != null) {
        state.imageUri.value = uri
    }
    AppTheme(activity.dialogType == ScanSource.IMPORT_IMAGE, false) {
        val type = activity.dialogType
        if (type == null) {
            // LaunchedEffect(Unit) runs setResult and finish after composition rather than during
            // it. Recompositions do not repeat them.
            LaunchedEffect(Unit) {
                activity.setResult(111)
                activity.finish()
            }
        } else if (type == ScanSource.IMPORT_IMAGE) {
            ImportImageDialog(activity, uri)
        } else {
            FullScreenDialogScreen(type) { activity.finish() }
        }
    }
}
