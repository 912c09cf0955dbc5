/*
 * Adapts material3 Text and ProvideTextStyle to raw calls that carry a Composer. The main b
 * decodes packed colour and text-unit longs and the overflow int through ComposeCall's converters.
 * It substitutes the library's default wherever the $default mask marks an argument as left out.
 * The other two b overloads only reshape their arguments: the Color overload packs the colour, and
 * the Any? overload casts textAlign. Both then land in the main b. The field a exposes
 * LocalTextStyle, whose current value also fills in a null style.
 */
package B0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// R8 name of material3's TextKt: a = ProvideTextStyle, b = Text(String, ...) in compiled form.
// The code calls b with the arguments text, modifier, color, autoSize (always null), fontSize,
// fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style; its $default mask keeps the 18 slots of the library
// version the app was built with (autoSize at 3, fontStyle at 5), so the bits below are read there.
// Colours and text units come as packed longs, as the compiled form has them.
object H5 {
    /**
     * content must be a composable lambda without parameters. ProvideTextStyle merges style into
     * the current text style for everything that content draws.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { ProvideTextStyle(style, content as @Composable () -> Unit) }

    /**
     * changed and changed1 do not reach Text. runComposable runs the block with 0, so the text is
     * composed on every call.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = runComposable(composer) {
        // The mask bits read here are 2 colour, 4 font size, 8 letter spacing, 11 line height, 12
        // overflow, 13 softWrap, 14 maxLines and 15 minLines. For example, default 16 turns a
        // packed 14 sp into TextUnit.Unspecified, so the size comes from the style. Likewise,
        // default 16384 lifts any line limit. fontStyle is always passed as null, so italics can
        // only come from the style. autoSize is cast, so it must be null or a TextAutoSize. A null
        // textAlign or modifier is handed on as null or the empty Modifier.
        Text(
            text, modifier ?: Modifier,
            if (default.defaulted(2)) Color.Unspecified else colorOf(color),
            autoSize as TextAutoSize?,
            if (default.defaulted(4)) TextUnit.Unspecified else textUnitOf(fontSize),
            null, fontWeight, fontFamily,
            if (default.defaulted(8)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textDecoration, textAlign,
            if (default.defaulted(11)) TextUnit.Unspecified else textUnitOf(lineHeight),
            if (default.defaulted(12)) TextOverflow.Clip else textOverflowOf(overflow),
            if (default.defaulted(13)) true else softWrap,
            if (default.defaulted(14)) Int.MAX_VALUE else maxLines,
            if (default.defaulted(15)) 1 else minLines,
            onTextLayout, style ?: LocalTextStyle.current,
        )
    }

    // The same call with the colour as a Color, as Kotlin callers pass the app's theme colours.
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color.packed(), autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    // The same call for Java callers: textAlign is a value class, which gives the two versions above
    // mangled JVM names, so here it comes as Any? (always null or a TextAlign).
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign as TextAlign?,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    // a as a field: LocalTextStyle, as the compiled form reads it (H5.a), beside the function a above.
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}
