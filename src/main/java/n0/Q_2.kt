/*
 * Builds PaddingValues from raw floats by turning each side into Dp with .dp, so Q_2(8f, 0f, 8f,
 * 0f) pads 8 dp on the left and right.
 */
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** R8's name for PaddingValues; `Q_2(start, top, end, bottom)` builds one from dp values. */
typealias Q_2 = PaddingValues

fun Q_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
