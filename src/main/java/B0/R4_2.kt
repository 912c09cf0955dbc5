/*
 * No-argument callback chosen by kind. Kind 7 builds an intent for PersonalizedQrCodeActivity from
 * the captured Context and starts it through the activity launcher stored in a shared Ref. The
 * launcher is read from the reference at call time, so the most recently stored one is used.
 */
package B0

import android.content.Context
import app.launcher.ActivityLauncher
import android.content.Intent
import app.launcher.launch
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PersonalizedQrCodeActivity
import kotlin.jvm.internal.Ref

/**
 * R8-merged no-argument lambda (kind picks the body), written from its callers.
 * Kind 7: the scan screen's personalized-QR icon opens PersonalizedQrCodeActivity through the
 * activity launcher the screen keeps in the captured reference (the same reference the analyzer
 * gets for the result screen), so the activity's result comes back to the scan screen. These are the two
 * lines of ComposeLambda.launchPersonalizedQrCode, done here because ComposeLambda is still out of the build
 * (its kinds 7 and 8 name MenuSlots.content and ToolbarSlots.content, slots nothing in the tree holds).
 */
class R4_2(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // first must be a Ref.ObjectRef whose element already holds an ActivityLauncher, and
            // second a Context; otherwise the casts throw when the icon is tapped.
            7 -> ((first as Ref.ObjectRef<*>).element as ActivityLauncher)
                .launch(Intent(second as Context, PersonalizedQrCodeActivity::class.java))
        }
    }
}
