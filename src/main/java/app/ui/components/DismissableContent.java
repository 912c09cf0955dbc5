/*
 * Wraps a ComposeScreens.FooterButtons call as a two-argument composable lambda. On each invoke it
 * forwards the visible flag, the dismiss callback and the dismissible flag captured by the
 * constructor, along with the composer and the value of b_2.F(1).
 */
package app.ui.components;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class DismissableContent implements P4.ComposeLambda2 {
    public final boolean visible;
    public final P4.ActionCallback onDismiss;
    public final boolean dismissible;

    public DismissableContent(boolean visible, P4.ActionCallback onDismiss, boolean dismissible, int i2) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = b_2.F(1);
        P4.ActionCallback onDismissRequest = this.onDismiss;
        boolean dismissible = this.dismissible;
        ComposeScreens.FooterButtons(this.visible, onDismissRequest, dismissible, scope, changedFlags);
        return Unit.INSTANCE;
    }
}
