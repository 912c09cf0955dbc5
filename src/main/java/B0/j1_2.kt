/*
 * A no-argument click action whose body is picked by kind, with captured cast to whatever that
 * body needs.
 */
package B0

import app.launcher.ActivityLauncher
import app.launcher.launch
import app.qrcode.ScanManager

/**
 * R8-merged no-argument lambda (kind picks the body), written from its callers.
 * Kind 18: the scan screen's like-us button hands the click to the scan manager.
 * Kind 19: the scan screen's "scan image" pill opens the image picker.
 */
class j1_2(val captured: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Other kinds do nothing, and a captured value of the wrong type throws
        // ClassCastException.
        when (kind) {
            18 -> (captured as ScanManager).onPromoClick()
            19 -> (captured as ActivityLauncher).launch("image/*")
        }
    }
}
