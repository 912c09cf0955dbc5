/*
 * Draws the favourite-star badge for one scan in the history list, choosing the filled or outline
 * drawable from item.isFavorite. BadgedBox invokes it as a three-argument composable lambda with
 * the scope, the Composer and the changed flags, and only the last two are read.
 */
package B0

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * One of R8's merged composable lambda classes (BoxScope slots), under its name; [kind] picks the
 * body. Kind 9 is the badge of the scan history row's trailing BadgedBox (HistoryScreenContent):
 * the scan's favourite star, drawn as ScanResultContent draws it (filled when the scan is a
 * favourite, 25 dp, untinted).
 */
class C3_2(@JvmField val item: ScanDataModal, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        // Nothing changed and the composer may skip: keep the previous content.
        if (((changedFlags as Number).toInt() and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        runComposable(composer) {
            // An unspecified tint keeps the drawable's own colours instead of the ambient content
            // colour.
            Icon(
                painterResource(if (item.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star),
                null,
                Modifier.size(25.dp),
                tint = Color.Unspecified
            )
        }
        return Unit
    }
}
