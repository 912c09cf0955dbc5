/*
 * Maps a width size class to 0, 1 or 2; every class other than Compact and Medium, Expanded
 * included, maps to 2.
 */
package window

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

// material3's WindowWidthSizeClass (a value class holding an Int: 0 Compact, 1 Medium, 2 Expanded) as the
// compiled form holds it: `value` the Int it wraps.
typealias SizeClass = WindowWidthSizeClass

val SizeClass.value: Int
    get() = when (this) {
        WindowWidthSizeClass.Compact -> 0
        WindowWidthSizeClass.Medium -> 1
        else -> 2
    }
