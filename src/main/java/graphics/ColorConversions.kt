/*
 * Turns an ARGB value into Compose's packed colour bits as a Long; for example,
 * fromArgb(0xFFFF0000) gives opaque red's packed value.
 */
package graphics

import androidx.compose.ui.graphics.Color

/** Color(argb) as the compiled-form code holds a colour: its packed long (Y0.H_2.d). */
object ColorConversions {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
