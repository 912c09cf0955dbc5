package B0

import android.content.Context
import app.launcher.ActivityLauncher
import app.ui.compose.ComposeLambda
import kotlin.jvm.internal.Ref

/**
 * R8-merged no-argument lambda (kind picks the body), written from its callers.
 * Kind 7: the scan screen's personalized-QR icon opens PersonalizedQrCodeActivity through the
 * activity launcher the screen keeps in the captured reference (the same reference the analyzer
 * gets for the result screen), so the activity's result comes back to the scan screen.
 */
class R4_2(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> ComposeLambda.launchPersonalizedQrCode(
                (first as Ref.ObjectRef<*>).element as ActivityLauncher, second as Context
            )
        }
    }
}
