/*
 * Short forwarders to MultiParagraph members for line lookup, hit-testing and range queries. They
 * convert packed longs to and from offsets and ranges.
 */
package B1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

// R8 name of compose-ui-text's MultiParagraph (a TextLayoutResult's multiParagraph, whose width R8 reads as field d), with the members the code calls: d width, e(y)
// getLineForVerticalPosition, f(line) getLineTop, b(line) getLineBottom, and h(rect, granularity,
// strategy) getRangeForRect (the granularity as its int, the range as its packed long).
typealias q_2 = MultiParagraph

/**
 * This d is the width property; d(offset) below is a different member, getLineForOffset.
 */
val q_2.d: Float get() = width

fun q_2.e(y: Float): Int = getLineForVerticalPosition(y)

fun q_2.f(line: Int): Float = getLineTop(line)

fun q_2.b(line: Int): Float = getLineBottom(line)

/**
 * Granularity 1 means Word and any other value means Character. The range found comes back packed
 * with start in the high 32 bits and end masked into the low 32, so 3..8 becomes (3 shl 32) or 8.
 */
fun q_2.h(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy)
        .let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** d(offset): getLineForOffset. */
fun q_2.d(offset: Int): Int = getLineForOffset(offset)

/** c(line, visibleEnd): getLineEnd. */
fun q_2.c(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)

/** g(position): getOffsetForPosition, the position packed (x in the high 32 bits, y in the low). */
fun q_2.g(position: Long): Int =
    getOffsetForPosition(androidx.compose.ui.geometry.Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
