/*
 * Draws a text followed by an asterisk as composable content. invoke builds an annotated string in
 * which only the trailing "*" carries a span style, then hands it to AppText.annotatedText. The
 * text style is a copy of style whose font-size value is rebuilt from alphaState, so the state
 * must hold a Number.
 */
package app.ui.components;

import B0.AppText;

import B1.AnnotatedBuilder;
import androidx.compose.ui.text.AnnotatedString;
import B1.RangeSpec;
import B1.SpanStyleSpec;
import B1.TextStyleSpec;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import java.util.ArrayList;

import z5.Dimens;

public final class AnnotatedTextContent implements P4.ComposeLambda2 {
    public final androidx.compose.ui.text.TextStyle style;
    public final String text;
    public final long textColor;
    public final State alphaState;

    public AnnotatedTextContent(androidx.compose.ui.text.TextStyle style, String text, long textColor, State alphaState) {
        this.style = style;
        this.text = text;
        this.textColor = textColor;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer;
        Composer scope = (Composer) obj;
        // When the low two bits of the flag argument are 2 and the composer reports skipping, the
        // body is not re-run and skipToGroupEnd is called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            String str = this.text;
            StringBuilder sb = annotatedBuilder.text;
            sb.append(str);
            // The appended asterisk is drawn in textColor
            SpanStyleSpec spanStyle = new SpanStyleSpec(this.textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            // The range starts at the builder's current length, right after text. For text "Name"
            // the span begins at offset 4 and, once closed, covers only the asterisk.
            RangeSpec range = new RangeSpec(spanStyle, sb.length(), 0, 12);
            ArrayList<RangeSpec> arrayList = annotatedBuilder.openRanges;
            arrayList.add(range);
            annotatedBuilder.allRanges.add(range);
            int length2 = arrayList.size() - 1;
            // closeRange sits in finally so the range pushed at index length2 is closed even if
            // the append throws.
            try {
                sb.append("*");
            } finally {
                annotatedBuilder.closeRange(length2);
            }
            AnnotatedString content = annotatedBuilder.build();
            // alphaState is read on every run of the body, so a change to its value reaches the
            // font size of the drawn text.
            long fontSize = Dimens.pack(0x100000000L, ((Number) this.alphaState.getValue()).floatValue());
            AppText.annotatedText(content, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, TextStyleSpec.copy(this.style, 0L, fontSize, null, null, 0L, 0L, null, null, 16777213), scope, 0);
        }
        return Unit.INSTANCE;
    }
}
