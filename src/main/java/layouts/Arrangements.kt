/*
 * A second set of arrangement values for layouts.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement

/**
 * Arrangement: topArrangement and top Top (Column's default), start Start (Row's default), and
 * screenArrangement Center, the home screen's outer column (passed as a static, `$changed` 54, with
 * CenterHorizontally).
 */
object Arrangements {
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    /**
     * top duplicates topArrangement; both hold Arrangement.Top.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    /**
     * Center leaves equal space above and below the children: 100 px of content in a 300 px column
     * starts 100 px down.
     */
    @JvmField val screenArrangement: Arrangement.Vertical = Arrangement.Center
}
