/*
 * Replays one of two seven-argument calls from stored values: variant 0 calls Dimens.apply and any
 * other variant calls EmojiCompatCallback.apply. Each call gets the modifier, three booleans,
 * image vector, title and click callback.
 */
package app.ui.content;

import core.Unit;

import functions.ActionCallback;
import functions.ComposeLambda2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import emoji.EmojiCompatCallback;

import dimens.Dimens;

public final class TitledContent implements ComposeLambda2 {

    /**
     * 0 selects Dimens.apply; any other value selects EmojiCompatCallback.apply.
     */
    public final int variant;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean selected;

    public final boolean expanded;

    public final ImageVector shape;

    public final String title;

    /**
     * Forwarded to the callee without being invoked here.
     */
    public final ActionCallback onClick;

    public TitledContent(Modifier modifier, boolean enabled, boolean selected, boolean expanded, ImageVector shape, String title, ActionCallback onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.shape = shape;
        this.title = title;
        this.onClick = onClick;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a Number, or the casts throw.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on are b_2.F(1), computed from the constant 1 rather than from
                // any field, so every invocation gives the callee the same flags.
                int updatedChanged = b_2.F(1);
                Modifier modifier = this.modifier;
                String title = this.title;
                ActionCallback onClick = this.onClick;
                Dimens.apply(modifier, this.enabled, this.selected, this.expanded, this.shape, title, onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same computation as variant 0; the two branches differ only in the method they
                // call.
                int updatedChanged2 = b_2.F(1);
                Modifier modifier2 = this.modifier;
                String title2 = this.title;
                ActionCallback onClick2 = this.onClick;
                EmojiCompatCallback.apply(modifier2, this.enabled, this.selected, this.expanded, this.shape, title2, onClick2, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
