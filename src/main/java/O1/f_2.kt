/*
 * Builds a Dp from a whole number and reads its Float value back.
 */
package O1

import androidx.compose.ui.unit.Dp

/** R8's name for Dp (boxed where it passes as a value): `f_2(n)` is n.dp, `c` its value. */
typealias f_2 = Dp

fun f_2(value: Int): Dp = Dp(value.toFloat())

val Dp.c: Float get() = value
