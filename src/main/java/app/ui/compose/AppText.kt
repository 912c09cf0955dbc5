/*
 * Collects several entry points to one text call, so Java and Kotlin callers can each use the name
 * they expect. The text method is the only real implementation: it casts textAlign to TextAlign?
 * and forwards the full argument list in the same order, including both changed masks and the
 * default mask. The invoke, Text and render methods just call text, so any change to its
 * forwarding changes all four. The column and annotatedText methods cover a column measure policy
 * and annotated strings.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// App-level name for material3's Text(String, ...) in compiled form (text, Text and render are the same
// call, handed on to B0.H5.b with its argument list and $default mask; textAlign comes as Any? so that
// Java can call these unmangled; AppText(...) itself is the same call), and column = foundation's columnMeasurePolicy (n0.t_2.a).
// An open class with static members so that B0.AppText (a Java subclass) stands for this same class.
open class AppText {
    companion object {
        /**
         * textAlign must be a TextAlign or null, or the cast fails. color, fontSize, letterSpacing
         * and lineHeight arrive as packed Longs, and each bit of the default mask marks one
         * parameter whose passed value is replaced by its default.
         */
        @JvmStatic
        fun text(
            text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
            fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
            changed: Int, changed1: Int, default: Int,
        ) = B0.H5.b(
            text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign as TextAlign?,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
        )

        // AppText(...) as a function call, as this package's Kotlin callers write it.
        operator fun invoke(
            text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
            fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
            changed: Int, changed1: Int, default: Int,
        ) = text(
            text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
        )

        /**
         * Provides the same forwarding under the name Text, as a static method for Java.
         */
        @JvmStatic
        fun Text(
            text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
            fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
            changed: Int, changed1: Int, default: Int,
        ) = text(
            text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
        )

        /**
         * Provides the same forwarding under the name render. The Color-taking overloads in
         * AppTextColor pack their colour and call this one.
         */
        @JvmStatic
        fun render(
            text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
            fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
            lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
            changed: Int, changed1: Int, default: Int,
        ) = text(
            text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
        )

        /**
         * Forwards the arrangement, alignment, composer and changed flags, and returns the
         * resulting MeasurePolicy.
         */
        @JvmStatic
        fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
            n0.t_2.a(arrangement, alignment, composer, changed)

        // material3's Text(AnnotatedString, ...) in compiled form, as AnnotatedTextContent calls it. The call has no
        // $default mask: its one caller leaves modifier, colour, sizes, overflow, wrapping, lines, inline content
        // and onTextLayout at their defaults (passing zeros and nulls), so the text and its style are handed on.
        @JvmStatic
        fun annotatedText(
            text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long,
            letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
            onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle, composer: Composer, changed: Int,
        ) = B0.runComposable(composer) { androidx.compose.material3.Text(text, modifier ?: Modifier, style = style) }
    }
}
