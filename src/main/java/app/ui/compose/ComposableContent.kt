/*
 * Composes the full-screen dialog screen for the type currently held in
 * FullScreenDialogsActivity.dialogType. Its close callback is wired to a FullScreenExitAction
 * built from the activity and that type's exit action id. While the type is null, nothing is
 * drawn.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import app.ui.screens.FullScreenExitAction
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogScreen
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import functions.ComposeLambda2

/**
 * R8-merged composable content (kind picks the body), written from its caller.
 * Kind 6: the full-screen dialogs' content inside the app theme (ComposeLambda case 3): the screen
 * of [FullScreenDialogsActivity.dialogType], closing through [FullScreenExitAction], as the
 * activity's own content does.
 */
class ComposableContent(
    val activity: FullScreenDialogsActivity,
    val qrCodeViewModel: Any?,
    val context: Context,
    val launcher: Any?,
    val showRationaleState: Any?,
    val kind: Int,
) : ComposeLambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the composer; the changed flags in p2 are not read here.
        val composer = p1 as Composer
        B0.runComposable(composer) {
            // The type is read from the activity class, not from the instance, on every
            // composition, so the screen follows whatever type was last set there.
            val type = FullScreenDialogsActivity.dialogType
            if (type != null) {
                // Created afresh on each composition that passes the null check; the dismiss
                // lambda forwards to it.
                val close = FullScreenExitAction(activity, FullScreenDialogsActivity.exitActionId(type))
                FullScreenDialogScreen(type) { close.invoke() }
            }
        }
        return Unit
    }
}
