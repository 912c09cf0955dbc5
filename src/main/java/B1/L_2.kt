/*
 * Short forwarders to TextLayoutResult members, letter-named like the other layout accessors.
 */
package B1

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

// R8 name of compose-ui-text's TextLayoutResult, with the members the code calls: b multiParagraph,
// a(offset) getBidiRunDirection (the direction a selection anchor takes), g(line) getLineStart, and
// d() hasVisualOverflow (the shrink-to-fit text keeps shrinking while its layout overflows).
typealias L_2 = TextLayoutResult

val L_2.b: MultiParagraph get() = multiParagraph

/**
 * Returns the direction of the bidi run at offset. This can differ from the paragraph direction h
 * returns, for example for a Hebrew word inside English text.
 */
fun L_2.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)

fun L_2.g(line: Int): Int = getLineStart(line)

fun L_2.d(): Boolean = hasVisualOverflow

/** h(offset): getParagraphDirection. */
fun L_2.h(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)
