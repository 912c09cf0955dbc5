/*
 * Maps letter-named Color constants and helpers onto Compose's Color, carrying each colour as the
 * Long bit pattern of Color.value. q_2(packed) unpacks one, and a round trip keeps all 64 bits.
 */
package Y0

import androidx.compose.ui.graphics.Color

/**
 * R8's name for Color (colours pass as packed longs in the compiled-form code). Its companion's constants as the
 * code uses them: b DarkGray, d LightGray, e White, f Red, i Yellow, j_2 Transparent, k Unspecified; and
 * `b(color, alpha)` is color.copy(alpha = alpha).
 */
typealias q_2 = Color

/**
 * toLong keeps the ULong's bits, so a value with its top bit set is negative yet unpacks
 * unchanged.
 */
private fun Color.packed(): Long = value.toLong()

val Color.Companion.b: Long get() = Color.DarkGray.packed()
val Color.Companion.d: Long get() = Color.LightGray.packed()
val Color.Companion.e: Long get() = Color.White.packed()
val Color.Companion.f: Long get() = Color.Red.packed()
val Color.Companion.i: Long get() = Color.Yellow.packed()
val Color.Companion.j_2: Long get() = Color.Transparent.packed()
val Color.Companion.k: Long get() = Color.Unspecified.packed()

/**
 * Only alpha changes; the colour channels and colour space stay as they were.
 */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).packed()

/** `q_2(packed)`: the Color a compiled-form packed long holds. */
fun q_2(packed: Long): Color = Color(packed.toULong())

/** `a`: the Color's packed long. */
val Color.a: Long get() = packed()

/** `b(color, alpha)` for a theme Color (some Kotlin callers pass one): color.copy(alpha = alpha), packed. */
fun Color.Companion.b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).packed()
