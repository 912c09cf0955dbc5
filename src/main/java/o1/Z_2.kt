/*
 * Reads a Placeable's measured width and height, in pixels, under short names.
 */
package o1

import androidx.compose.ui.layout.Placeable

/** R8's name for Placeable; `c` its width and `d` its height. */
typealias Z_2 = Placeable

val Placeable.c: Int get() = width
val Placeable.d: Int get() = height
