/*
 * Builds the draw lambda that removes the label's gap from an outlined text field's border. It
 * reads the label size on every draw, positions the label within the width left between the side
 * paddings, and widens that span by the inner padding. It then draws the content with that
 * rectangle clipped away. A label with no width leaves the border whole.
 */
package B0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * B0.E_2 kind 1 (R8's merged lambda class): the draw body of material3's outlined text field container,
 * OutlinedTextFieldKt.outlineCutout(labelSize, alignment, paddingValues), given to drawWithContent. While the
 * label has a width, the outline is drawn with a gap cut out where the label sits: the label's width, aligned
 * by [alignment] between the field's left and right padding, plus L3.a (4 dp) on each side, and the label's
 * height centred on the top edge. [labelSize] reads the label's measured Size each time it is drawn.
 */
@Suppress("UNUSED_PARAMETER")
fun E_2(labelSize: () -> Any?, kind: Int, paddingValues: PaddingValues, alignment: Alignment.Horizontal): (ContentDrawScope) -> Unit = { scope ->
    with(scope) {
        val labelSizeValue = labelSize() as Size
        val labelWidth = labelSizeValue.width
        // An unmeasured or empty label has zero width, and then the content is drawn without any
        // clip.
        if (labelWidth > 0f) {
            val innerPadding = L3.a.dp.toPx()
            val leftPadding = paddingValues.calculateLeftPadding(layoutDirection).toPx()
            val rightPadding = paddingValues.calculateRightPadding(layoutDirection).toPx()
            // Example: the field is 200 px wide with 16 px padding on each side, the label is 60
            // px, and alignment is Start in a left-to-right layout. align returns 0, so the centre
            // is 0 + 16 + 30 = 46 px.
            val labelCenter = alignment.align(
                labelWidth.roundToInt(),
                (size.width - leftPadding - rightPadding).roundToInt(),
                layoutDirection,
            ) + leftPadding + labelWidth / 2
            // Continuing the example at density 1, the inner padding is 4 px, so left is 46 - 30 -
            // 4 = 12 and right is 80. The clamps keep the cut within 0 and the field's width.
            val left = (labelCenter - labelWidth / 2 - innerPadding).coerceAtLeast(0f)
            val right = (labelCenter + labelWidth / 2 + innerPadding).coerceAtMost(size.width)
            val labelHeight = labelSizeValue.height
            // The rectangle runs from minus half the label height to plus half, so it straddles
            // the top edge at y 0. Difference draws everything outside it.
            clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                // drawContent belongs to the outer ContentDrawScope, not to the DrawScope that
                // clipRect's block receives, and the clip still applies to it.
                this@with.drawContent()
            }
        } else {
            drawContent()
        }
    }
}
