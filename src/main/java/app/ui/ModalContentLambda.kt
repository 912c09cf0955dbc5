/*
 * Emits the leading icon of one scan row's favourite menu entry: a 25 dp dark-grey star, filled or
 * outlined according to the scan's favourite flag. It is drawn through runComposable with the
 * composer it is invoked with.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import B0.runComposable
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * A slot lambda over one scan, in compiled form (composer, changed); [kind] picks the body. The scan
 * history row menu's favourite entry (DropdownMenuItems) takes kind 6 as its leading icon: the star,
 * filled when the scan is a favourite (as ScanResultContent draws it), 25 dp, dark grey as the static
 * favourite slots draw it; CreateDataContentLambda is the same for created codes.
 */
class ModalContentLambda(@JvmField val modal: ScanDataModal, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Both arguments arrive untyped. The composer must be a Composer and the flags a Number, or
     * the casts throw.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        // Nothing changed and the composer may skip: keep the previous content.
        if (((changedFlags as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        runComposable(composer) {
            // The icon is chosen from modal.isFavorite as read during this call.
            Icon(
                painterResource(if (modal.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star),
                null,
                Modifier.size(25.dp),
                tint = Color.DarkGray,
            )
        }
        return Unit
    }
}
