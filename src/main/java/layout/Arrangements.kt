/*
 * Holds the arrangement values that layouts pass.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement: start (Row's default), topArrangement (Column's default), and `spaced(n)` spacedBy(n.dp). */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top

    /**
     * The float is read as dp: spaced(8f) puts 8.dp between neighbouring children, with no gap
     * before the first or after the last.
     */
    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
