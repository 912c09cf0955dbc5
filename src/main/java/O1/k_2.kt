/*
 * Short accessors for an integer rectangle's edges and size. Height is bottom minus top, so top 10
 * and bottom 50 give 40; width is right minus left.
 */
package O1

import androidx.compose.ui.unit.IntRect

/** R8's name for IntRect: a left, b top, c right, d bottom; `b()` its height, `d()` its width. */
typealias k_2 = IntRect

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom

fun IntRect.b(): Int = height

fun IntRect.d(): Int = width
