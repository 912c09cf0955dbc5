/*
 * Reads text ranges packed into a long, with start in the high bits and end in the low bits.
 */
package B1

import androidx.compose.ui.text.TextRange

// R8 name of compose-ui-text's TextRange statics, the range as its packed long (start in the high
// 32 bits, end in the low 32): b is TextRange.Zero, b(range) is range == TextRange.Zero (the "no range"
// test of the gesture code), f(range) is range.reversed (the selection handles' handlesCrossed).
object N_2 {
    @JvmField val b: Long = 0L

    /**
     * True only when start and end are both 0, that is packed 0L; a collapsed range elsewhere,
     * such as 5..5, gives false.
     */
    @JvmStatic fun b(range: Long): Boolean = TextRange((range shr 32).toInt(), range.toInt()) == TextRange.Zero

    @JvmStatic fun f(range: Long): Boolean = TextRange((range shr 32).toInt(), range.toInt()).reversed
}
