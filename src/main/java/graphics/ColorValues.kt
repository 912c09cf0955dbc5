/*
 * Keeps white's packed colour bits in a Long field that Java can read.
 */
package graphics

import androidx.compose.ui.graphics.Color

/** Packed colours the compiled-form rows read: body, the text colour over the blue promo row (white). */
object ColorValues {
    @JvmField val body: Long = Color.White.value.toLong()
}
