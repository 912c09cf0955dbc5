/*
 * Short accessors for a float rectangle's edges, plus a translate that takes its offset packed
 * into a Long. h splits that Long into x from the high word and y from the low word and moves
 * every edge by them.
 */
package X0

import androidx.compose.ui.geometry.Rect

/** R8's name for Rect: `c_2(left, top, right, bottom)`, and a left, b top, c right, d bottom. */
typealias c_2 = Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** h(offset): translate(offset), the offset packed (x in the high 32 bits, y in the low). */
fun Rect.h(offset: Long): Rect = translate(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
