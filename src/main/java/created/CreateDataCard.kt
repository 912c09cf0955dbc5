/*
 * Shows one created-code row by calling app.created.ResultSlot with the modal inside a lambda
 * given to B0.runComposable; changed is not passed on.
 */
package created

import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

/** The created-codes history row (app.created.ResultSlot) in compiled form, as its restart lambda calls it. */
object CreateDataCard {
    @JvmStatic
    fun show(modal: CreateDataModal, composer: Composer, changed: Int) =
        B0.runComposable(composer) { app.created.ResultSlot(modal) }
}
