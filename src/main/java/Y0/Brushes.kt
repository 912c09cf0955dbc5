/*
 * Builds linear gradient brushes from colour lists and from start and end offsets packed into
 * Longs. When stops are given, each stop is paired by position with a colour.
 */
package Y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// R8's names for the gradient brushes the code builds (offsets as packed longs, x in the high 32 bits):
// A_2(colors, stops, start, end) is a linear gradient from start to end; O_2(colors) one with the default
// start and end (Brush.linearGradient(colors)).

private fun offsetOf(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * zip ends at the shorter list, so extra colours or stops are dropped: stops [0f, 1f] with three
 * colours use only the first two colours.
 */
@Suppress("UNCHECKED_CAST")
fun A_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long): Brush =
    if (stops == null) Brush.linearGradient(colors as List<Color>, offsetOf(start), offsetOf(end))
    else Brush.linearGradient(*stops.zip(colors as List<Color>).toTypedArray(), start = offsetOf(start), end = offsetOf(end))

/**
 * The default start is the top-left corner and the default end is the far corner, so the gradient
 * runs diagonally across the drawn area.
 */
@Suppress("UNCHECKED_CAST")
fun O_2(colors: List<*>): Brush = Brush.linearGradient(colors as List<Color>)
