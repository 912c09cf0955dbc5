/*
 * Holds the cutout's inner padding as a bare dp float, which E_2 converts to pixels.
 */
package B0

/**
 * B0.L3 (R8 name) is material3's OutlinedTextFieldKt statics: a is OutlinedTextFieldInnerPadding (4 dp, private
 * there), the gap left on each side of the label in the outline's cutout (E_2 kind 1).
 */
object L3 {
    @JvmField val a: Float = 4f
}
