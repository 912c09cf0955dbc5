/*
 * Starts the full-screen dialog activity for a chosen source through the caller's launcher.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity

/** Opens a full-screen dialog through the caller's result launcher. */
object ScreenNavigator {
    fun open(launcher: ActivityResultLauncher<Intent>, context: Context, source: ScanSource) {
        // The activity reads the screen from its static field, not from the intent.
        FullScreenDialogsActivity.dialogType = source
        // The assignment must come before the launch: the intent carries no extras, so the started
        // activity sees whatever the field holds at that moment.
        launcher.launch(Intent(context, FullScreenDialogsActivity::class.java))
    }
}
