/*
 * Supplies the centred vertical arrangement, a shorter alias for Arrangement.Vertical, and an
 * arrange overload that takes the Density as a plain first argument, because the library's arrange
 * needs a Density receiver.
 */
package arrangement

import androidx.compose.foundation.layout.Arrangement

/** Arrangement: centered is Arrangement.Center, the arrangement the rail's item layout compares against. */
object Arrangements {
    @JvmField val centered: Arrangement.Vertical = Arrangement.Center
}

/** Arrangement.Vertical, as the rail's item layout (app.ui.compose.MeasurePlacer) arranges its items. */
typealias VerticalArrangement = Arrangement.Vertical

/** Arrangement.Vertical.arrange(totalSize, sizes, outPositions) in the Density given first. */
fun Arrangement.Vertical.arrange(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
    with(density) { arrange(totalSize, sizes, outPositions) }
