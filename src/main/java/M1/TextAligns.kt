/*
 * Gives Java callers a static of(value) that returns a nullable TextAlign, with the conversion
 * from the integer done by semantics.SemanticsConfig.
 */
package M1

import androidx.compose.ui.text.style.TextAlign

/**
 * For Java callers of [k_2] (TextAlign): `new M1.k_2(n)` builds the alignment of value n, which Java
 * cannot do for a value class; [of] hands back the same alignment, boxed as a nullable parameter takes it.
 */
object TextAligns {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = semantics.SemanticsConfig(value)
}
