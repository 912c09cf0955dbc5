/*
 * Collects text and colour spans into an AnnotatedString. A range sits in openRanges until
 * closeRange stamps its end, allRanges keeps every range, and build copies them all into a real
 * AnnotatedString.Builder.
 */
package B1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// compose-ui-text's AnnotatedString.Builder as the compiled form reaches into it (an inlined
// withStyle { append(...) }): text is its buffer, openRanges its style stack, allRanges its span
// styles, closeRange(index) is pop(index) and build() is toAnnotatedString(), handed to the real Builder.
class AnnotatedBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val openRanges = ArrayList<RangeSpec>()
    @JvmField val allRanges = ArrayList<RangeSpec>()

    fun closeRange(index: Int) {
        // Pops every range above depth index, ending each at the current text length. For example,
        // with three open ranges and text of length 12, closeRange(1) ends two of them at 12.
        while (openRanges.size > index) openRanges.removeAt(openRanges.size - 1).end = text.length
    }

    fun build(): AnnotatedString = AnnotatedString.Builder(text.toString()).apply {
        // A range that was never closed still holds Int.MIN_VALUE, so it stretches to the end of
        // the text.
        for (range in allRanges) addStyle(range.item.style, range.start, if (range.end == Int.MIN_VALUE) text.length else range.end)
    }.toAnnotatedString()
}

// AnnotatedString.Builder's MutableRange(item, start, end = Int.MIN_VALUE, tag = "") in compiled form;
// the code leaves end and tag to their defaults (mask 12).
class RangeSpec(@JvmField val item: SpanStyleSpec, @JvmField val start: Int, end: Int, default: Int) {
    /**
     * When the 4 bit is set, as in mask 12, end stays open at Int.MIN_VALUE.
     */
    @JvmField var end: Int = if (default and 4 != 0) Int.MIN_VALUE else end
}

// SpanStyle(color = ...) in compiled form: SpanStyleSpec(color, 0L, null, ..., 65534), whose $default mask
// leaves every argument but color (slot 0, a packed Color long) to its default.
class SpanStyleSpec(
    color: Long, a1: Long, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Long, a8: Any?, a9: Any?, a10: Any?,
    a11: Long, a12: Any?, a13: Any?, default: Int,
) {
    /**
     * Only color is used; when default's lowest bit is set, the colour becomes Color.Unspecified.
     */
    @JvmField val style: SpanStyle = SpanStyle(color = if (default and 1 != 0) Color.Unspecified else Color(color.toULong()))
}
