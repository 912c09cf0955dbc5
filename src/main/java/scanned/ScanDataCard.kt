/*
 * Shows one saved scan as a history row by composing DataModalSlot through B0.runComposable with
 * the caller's composer.
 */
package scanned

import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/** The scan history row (app.scanned.DataModalSlot) in compiled form, as its restart lambda calls it. */
object ScanDataCard {
    @JvmStatic
    fun show(modal: ScanDataModal, composer: Composer, changed: Int) =
        B0.runComposable(composer) { app.scanned.DataModalSlot(modal) }
}
