/*
 * Replays AlertDialogKt.toggle with the checked state, modifier, click callback and enabled flag
 * captured at construction, taking the first argument as the Composer.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dialogs.AlertDialogKt;

public final class ToggleLambda implements P4.e_2 {
    public final boolean checked;

    public final androidx.compose.ui.Modifier modifier;

    public final P4.a_2 onClick;

    public final boolean enabled;

    /**
     * checked and enabled are kept as given, so toggle receives the values from when this lambda
     * was built, not later ones.
     */
    public ToggleLambda(boolean checked, androidx.compose.ui.Modifier modifier, P4.a_2 actionCallback, boolean enabled, int flags) {
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = actionCallback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are the fixed constant 49 rather than anything read from obj2, which is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        boolean checked = this.checked;
        androidx.compose.ui.Modifier modifier = this.modifier;
        P4.a_2 actionCallback = this.onClick;
        boolean enabled = this.enabled;
        AlertDialogKt.toggle(checked, modifier, actionCallback, enabled, composer, changed);
        return B4.p_2.a;
    }
}
