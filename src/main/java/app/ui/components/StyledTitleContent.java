/*
 * Replays a ComposeScreens.StyledText call from sixteen captured values when invoked as a
 * composable lambda. Those values are a Modifier, the title, five long values, a font family, a
 * text decoration, alignment, overflow, maxLines, a text style and three flag integers. The values
 * are forwarded in constructor order. Only the flags are changed: the first gets bit 0 set before
 * b_2.F, the second goes through b_2.F as stored, and defaultFlags passes unchanged.
 */
package app.ui.components;

import B1.TextStyleSpec;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class StyledTitleContent implements P4.ComposeLambda2 {
    public final long iconColor;
    public final long backgroundColor;
    public final long titleColor;
    public final String title;
    public final androidx.compose.ui.Modifier colors;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.TextDecoration fontWeight;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final int alignment;
    public final int defaultFlags;
    public final androidx.compose.ui.text.TextStyle style;
    public final long subtitleColor;
    public final int changedFlags2;
    public final int changedFlags;
    public final int maxLines;
    public final int overflow;

    /**
     * iconColor comes after fontFamily, apart from the other colors, and letterSpacing is also a
     * long. A swap among these five long positions would compile without complaint, so the
     * constructor and the call must stay in the same order.
     */
    public StyledTitleContent(androidx.compose.ui.Modifier colors, String title, long titleColor, long subtitleColor, long backgroundColor, androidx.compose.ui.text.font.FontFamily fontFamily, long iconColor, androidx.compose.ui.text.style.TextDecoration fontWeight, long letterSpacing, int alignment, int overflow, int maxLines, androidx.compose.ui.text.TextStyle style, int changedFlags, int changedFlags2, int defaultFlags) {
        this.colors = colors;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.backgroundColor = backgroundColor;
        this.fontFamily = fontFamily;
        this.iconColor = iconColor;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.alignment = alignment;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = b_2.F(this.changedFlags | 1);
        // Unlike the first flag word, changedFlags2 does not get bit 0 set, so a stored 0 reaches
        // b_2.F as 0.
        int changedFlags2 = b_2.F(this.changedFlags2);
        androidx.compose.ui.text.TextStyle style = this.style;
        int defaultFlags = this.defaultFlags;
        ComposeScreens.StyledText(this.colors, this.title, this.titleColor, this.subtitleColor, this.backgroundColor, this.fontFamily, this.iconColor, this.fontWeight, this.letterSpacing, this.alignment, this.overflow, this.maxLines, style, scope, changedFlags, changedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
