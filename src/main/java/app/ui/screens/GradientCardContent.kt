/*
 * Turns a GradientModel's start and end color resources and an angle into two colors and two
 * packed offsets. Both resource IDs are resolved through QrActions.resolveColor. The colors and
 * offsets go to Y0.A_2, whose result is applied, together with the fill element and u0.e_2.b(12),
 * to the modifier handed to n0.p_2.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens

import androidx.compose.foundation.layout.FillElement
import app.barcode.GradientModel
import app.ui.QrActions
import app.ui.resolveColor
import androidx.compose.runtime.O
import androidx.compose.runtime.h
import androidx.compose.runtime.y

class GradientCardContent(
    private val model: GradientModel,
    private val angle: Float,
    private val random: androidx.compose.runtime.H0_2
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val columnScope = p0 as androidx.compose.foundation.layout.ColumnScope
        val composer = p1 as androidx.compose.runtime.k_2
        val flags = (p2 as Number).toInt()
        if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
            return Unit
        } else {
            val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
            val firstColor = QrActions.resolveColor(model.startColorResId, composer)
            val secondColor = QrActions.resolveColor(model.endColorResId, composer)
            val colors = listOf(Y0.q_2(firstColor), Y0.q_2(secondColor))
            // Each offset packs the x and y float bits into one long
            val zeroOffset = java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32)
            // x goes in the high 32 bits and y in the low 32. angle is in degrees, so 0 gives x =
            // h() and y = 0, while 90 gives y = h() and x near zero. h() is called once per axis.
            // The low half is masked because toLong sign-extends, and a negative y would otherwise
            // set every high bit and overwrite x.
            val startOffset = java.lang.Float.floatToRawIntBits(
                (random.h().toDouble() * Math.cos(Math.toRadians(angle.toDouble()))).toFloat()
            ).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(
                    (Math.sin(Math.toRadians(angle.toDouble())) * random.h().toDouble()).toFloat()
                ).toLong() and 0xffffffffL)
            n0.p_2.a(
                androidx.compose.foundation.a_2.a(
                    fillElement,
                    Y0.A_2(colors, null, zeroOffset, startOffset),
                    u0.e_2.b(12),
                    4
                ),
                composer,
                0
            )
            return Unit
        }
    }

}
