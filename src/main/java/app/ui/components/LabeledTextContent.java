/*
 * Replays a ComposeScreens.TextInput call from the values captured at construction, so it can
 * serve as a composable lambda. The label, label-style function, line limits, modifier, style,
 * badge count, hint and action are forwarded unchanged. The stored changedFlags has bit 0 set
 * before going through b_2.F, and defaultFlags is passed as stored.
 */
package app.ui.components;

import B1.TextStyleSpec;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class LabeledTextContent implements P4.ComposeLambda2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final int minLines;
    public final int maxLines;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.TextStyle style;
    public final P4.OneArgFunction labelStyle;
    public final Integer badgeCount;
    public final String hint;
    public final P4.ActionCallback onAction;

    /**
     * The constructor takes maxLines third and minLines seventh, the same positions they hold in
     * the TextInput call in invoke; both are ints, so a swap would still compile.
     */
    public LabeledTextContent(String label, P4.OneArgFunction labelStyle, int maxLines, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, Integer badgeCount, int minLines, String hint, P4.ActionCallback onAction, int changedFlags, int defaultFlags) {
        this.label = label;
        this.labelStyle = labelStyle;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.style = style;
        this.badgeCount = badgeCount;
        this.minLines = minLines;
        this.hint = hint;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on, so a stored value of 4 goes in as 5 and a stored 5 stays 5.
        int changedFlags = b_2.F(this.changedFlags | 1);
        P4.ActionCallback onClick = this.onAction;
        int defaultFlags = this.defaultFlags;
        ComposeScreens.TextInput(this.label, this.labelStyle, this.maxLines, this.modifier, this.style, this.badgeCount, this.minLines, this.hint, onClick, scope, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
