/*
 * Gives WindowInsets' left and right insets short names, a and d, each resolved in pixels for the
 * given density and layout direction. Right-to-left layouts can swap which side each one reports.
 */
package n0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** R8's name for WindowInsets; `a` is getLeft and `d` getRight (both take the layout direction). */
typealias c0_2 = WindowInsets

fun WindowInsets.a(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)
fun WindowInsets.d(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)
