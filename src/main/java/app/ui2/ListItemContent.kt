/*
 * Supplies the per-index content of a lazy grid. The item scope, index, composer and changed bits
 * arrive untyped and are cast. The entry at that index in items then goes, with the shared
 * selected flag, to CameraPermissionChecker.formatItemRow or ComposeScreens.formatItemCard. Before
 * drawing, a dirty mask is built from the caller's changed bits plus the composer's own comparison
 * of scope and index, and shouldExecute decides from that mask whether the body runs or is
 * skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

// The grid item scope (GridContent's cells), under the name the casts below use.
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as LazyItemScope
import androidx.compose.runtime.Composer
import app.barcode.FormatItem
import app.ui.CameraPermissionChecker
import app.ui.ComposeScreens
import kotlin.jvm.internal.Lambda
import app.ui.formatItemRow
import app.ui.formatItemCard

/**
 * Lazy-grid item renderer: kind 0 draws each entry as a row, any other kind as a card, with the
 * same selected flag for every index.
 */
class ListItemContent(
    val kind: Int,
    val items: List<FormatItem>,
    val selected: Boolean,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                var dirty = changed
                // Scope bits are computed only when the caller left bits 0x6 clear. Index bits are
                // likewise computed only when bits 0x30 are clear.
                if ((changed and 0x6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                // Trace: changed 0 with scope and index unchanged gives dirty 0x12, which masks to
                // 0x12 rather than 0x92, so the body runs. Only when the caller also sets 0x80
                // does dirty reach 0x92, and with bit 1 clear the composer may then skip.
                if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                    // index must lie in 0 until items.size, or items[index] throws.
                    val item = items[index]
                    composer.startReplaceableGroup(1316094400)
                    CameraPermissionChecker.formatItemRow(item, selected, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val itemScope = scope as LazyItemScope
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                var dirty = changed
                if ((changed and 0x6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 0x4 else 0x2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
                    val item = items[index]
                    composer.startReplaceableGroup(2092353767)
                    ComposeScreens.formatItemCard(item, selected, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
