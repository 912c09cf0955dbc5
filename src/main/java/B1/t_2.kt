/*
 * Gives ParagraphInfo accessors for the paragraph it holds and for the index of that paragraph's
 * first line in the whole text.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package B1

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo

// R8 name of compose-ui-text's ParagraphInfo: a_3 paragraph, d startLineIndex.
typealias t_2 = ParagraphInfo

val t_2.a_3: Paragraph get() = paragraph

val t_2.d: Int get() = startLineIndex
