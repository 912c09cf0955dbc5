/*
 * Exposes Compose arrangements as Java-readable statics. spacedBy takes a plain float and treats
 * it as dp, so spacedBy(8f) puts an 8.dp gap between children.
 */
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement: top Top (Column's default), start Start (Row's default), and spacedBy(n) spacedBy(n.dp). */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
