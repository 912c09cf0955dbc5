/*
 * Top-level functions that forward raw calls to app.ui.compose.AppText.text and
 * app.ui.compose.IconButtonComposable.IconButton. A raw call here means packed colours and text
 * units, an overflow int, a Composer, and the changed and $default masks. Callers that import the
 * B0 names therefore reach the same code. Nothing is decoded here; every argument, masks included,
 * goes through unchanged, and any defaulting is left to the callee. The Color overload of
 * IconButtonComposable only packs the tint and defers to the Long overload.
 */
package B0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

// Kotlin callers that import B0.AppText and B0.IconButtonComposable call them as functions in compiled
// form; these hand on to the same calls as app.ui.compose.AppText.text (material3 Text) and
// app.ui.compose.IconButtonComposable.IconButton (material3 Icon).
fun AppText(
    text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
    changed: Int, changed1: Int, default: Int,
) = app.ui.compose.AppText.text(
    text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/**
 * The tint stays packed here and is decoded by the callee.
 */
fun IconButtonComposable(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    app.ui.compose.IconButtonComposable.IconButton(painter, contentDescription, modifier, tint, composer, changed, default)

// The same call with the tint as a Color (ComposeSlots' favourite badge passes Color.Transparent).
fun IconButtonComposable(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, default: Int) =
    IconButtonComposable(painter, contentDescription, modifier, tint.packed(), composer, changed, default)
