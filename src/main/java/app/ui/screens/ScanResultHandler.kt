/*
 * Forwards a scanned MenuItem to handleScanResult together with the stored context, launcher and
 * viewModel. Kind 0 and every other kind make the same call, so kind never changes the outcome.
 */
package app.ui.screens

import android.content.Context
import app.barcode.MenuItem
import e.k_2
import S2.v_2

/**
 * Passes a scan result on to [handleScanResult]; both kinds behave the same.
 */
class ScanResultHandler(
    val context: Context,
    val launcher: k_2,
    val viewModel: v_2,
    val kind: Int,
) : (MenuItem) -> Unit {
    override fun invoke(scanResult: MenuItem) {
        val kind = this.kind
        when (kind) {
            0 -> {
                handleScanResult(context, launcher, viewModel, scanResult)
            }
            else -> {
                handleScanResult(context, launcher, viewModel, scanResult)
            }
        }
    }
}
