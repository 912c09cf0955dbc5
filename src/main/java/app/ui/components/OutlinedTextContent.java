/*
 * Replays a ComposeScreens.TextInputWithError call from values captured at construction, as a
 * composable lambda. It carries the same inputs as LabeledTextContent plus a singleLine flag
 * placed just before the action callback. Every value is forwarded unchanged except changedFlags,
 * which has bit 0 set and goes through b_2.F; defaultFlags is passed as stored.
 */
package app.ui.components;

import B1.TextStyleSpec;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class OutlinedTextContent implements P4.ComposeLambda2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final int minLines;
    public final int maxLines;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle style;
    public final P4.OneArgFunction textStyle;
    public final Integer badgeCount;
    public final String hint;
    /**
     * singleLine is passed ninth, after hint and before the action, so the constructor and the
     * call must keep it in that spot.
     */
    public final boolean singleLine;
    public final P4.ActionCallback onAction;

    public OutlinedTextContent(String label, P4.OneArgFunction textStyle, int maxLines, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, Integer badgeCount, int minLines, String hint, boolean singleLine, P4.ActionCallback onAction, int changedFlags, int defaultFlags) {
        this.label = label;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.style = style;
        this.badgeCount = badgeCount;
        this.minLines = minLines;
        this.hint = hint;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 turns a stored 0 into 1, while a stored odd value is left as it is.
        int changedFlags = b_2.F(this.changedFlags | 1);
        P4.ActionCallback trailingContent = this.onAction;
        int defaultFlags = this.defaultFlags;
        ComposeScreens.TextInputWithError(this.label, this.textStyle, this.maxLines, this.modifier, this.style, this.badgeCount, this.minLines, this.hint, this.singleLine, trailingContent, scope, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
