/*
 * Holds the arguments of an AlertDialogKt.alertDialog call and replays that call when invoked with
 * a Composer and a Number. This lets a dialog be composed again from the same captured values.
 */
package app.ui.content;

import core.Unit;

import M0.ComposableLambda;

import functions.ActionCallback;
import functions.ComposeLambda2;

import dialogs.AlertDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

public final class ArgsContent implements ComposeLambda2 {

    public final boolean show;

    public final String title;

    /**
     * Boxed, so it may be null; it is forwarded as is.
     */
    public final Integer icon;

    public final ActionCallback onDismiss;

    public final ComposableLambda content;

    public final int changed;

    public final int defaults;

    public ArgsContent(boolean show, String title, Integer icon, ActionCallback onDismiss, ComposableLambda content, int changed, int defaults) {
        this.show = show;
        this.title = title;
        this.icon = icon;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the captured flags (for example 2 becomes 3) and runs the result through
        // b_2.F before use.
        int updatedChanged = b_2.F(this.changed | 1);
        ComposableLambda content = this.content;
        int defaults = this.defaults;
        // defaults is passed on exactly as captured; only the changed flags are altered.
        AlertDialogKt.alertDialog(this.show, this.title, this.icon, this.onDismiss, content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
