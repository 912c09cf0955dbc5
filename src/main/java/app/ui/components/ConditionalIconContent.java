/*
 * Chooses between an icon and a button from the captured values, wrapping each choice in its own
 * replace group so their slot contents stay apart. A non-null label draws the ic_conditional icon
 * tinted with color. A null label with loading true draws a button whose click action is
 * remembered in the composition and whose body is built around expandedState. A null label with
 * loading false draws nothing.
 */
package app.ui.components;

import B0.IconButtonComposable;
import B0.AppButtons;
import B0.StateCallbackLambda;

import B4.Unit;

import M0.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.MutableState;

import app.ui.IconResources;
import app.ui.ResetStateAction2;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class ConditionalIconContent implements P4.ComposeLambda2 {
    public final long color;
    public final boolean loading;
    public final MutableState expandedState;
    public final String label;

    public ConditionalIconContent(String label, long color, boolean loading, MutableState expandedState) {
        this.label = label;
        this.color = color;
        this.loading = loading;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer;
        Composer scope = (Composer) obj;
        // The usual skip check: if the low two flag bits are 2 and the composer is skipping, this
        // pass does no drawing.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.label != null) {
            ((ComposerImpl) scope).startReplaceGroup(1445498863);
            // Only the label's presence is tested; the label's text is not passed to the icon.
            IconButtonComposable.icon(IconResources.painter(R.drawable.ic_conditional, (ComposerImpl) scope), null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 20), this.color, (ComposerImpl) scope, 3504, 0);
            ((ComposerImpl) scope).endReplaceGroup();
        } else {
            ((ComposerImpl) scope).startReplaceGroup(1445793766);
            if (this.loading) {
                ((ComposerImpl) scope).startReplaceGroup(-507548712);
                Object action = ((ComposerImpl) scope).rememberedValue();
                Object empty = androidx.compose.runtime.j.a;
                MutableState expandedState = this.expandedState;
                // The action is built only when the remembered slot holds j.a, then stored, so
                // later recompositions reuse the same ResetStateAction2 object.
                if (action == empty) {
                    action = new ResetStateAction2(expandedState, 25);
                    ((ComposerImpl) scope).updateRememberedValue(action);
                }
                ((ComposerImpl) scope).endReplaceGroup();
                // Both the remembered action and the button's composable body are built from the
                // same expandedState object.
                AppButtons.button((P4.ActionCallback) action, null, false, null, null, ComposableLambdaFactory.create(-1084558588, new StateCallbackLambda(expandedState, 1), (ComposerImpl) scope), (ComposerImpl) scope, 1572870, 62);
            }
            ((ComposerImpl) scope).endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
