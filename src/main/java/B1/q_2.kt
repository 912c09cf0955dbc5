package B1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

// R8 name of compose-ui-text's Paragraph, with the members the code calls: d width, e(y)
// getLineForVerticalPosition, f(line) getLineTop, b(line) getLineBottom, and h(rect, granularity,
// strategy) getRangeForRect (the granularity as its int, the range as its packed long).
typealias q_2 = Paragraph

val q_2.d: Float get() = width

fun q_2.e(y: Float): Int = getLineForVerticalPosition(y)

fun q_2.f(line: Int): Float = getLineTop(line)

fun q_2.b(line: Int): Float = getLineBottom(line)

fun q_2.h(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy)
        .let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
