/*
 * Wraps a no-argument callback so that onPromoClick simply invokes it.
 */
package app.qrcode

/**
 * What the scan screen's like-us button does when tapped (B0.j1_2 kind 18 hands the click on).
 * The screen that builds the scan screen gives the action.
 */
class ScanManager(private val onClick: () -> Unit) {
    fun onPromoClick() = onClick()
}
