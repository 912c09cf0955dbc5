/*
 * Keeps Color.Unspecified's packed bits as a Long, so Java can pass "no colour" where a packed
 * colour is expected.
 */
package graphics

import androidx.compose.ui.graphics.Color

/**
 * Colour constants of compose-ui-graphics as the compiled-form code reads them, packed longs:
 * UNSPECIFIED is Color.Unspecified (an icon drawn without a tint).
 */
object Colors {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
