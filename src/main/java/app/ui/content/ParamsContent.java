/*
 * Replays one of two composable calls from stored arguments: variant 0 calls StateDerive.derive,
 * and any other variant calls ButtonBorders.border. The shared fields target and content are
 * loosely typed and cast in invoke, so whoever constructs this must pair them correctly with the
 * variant.
 */
package app.ui.content;

import core.ContentHolder;
import core.Unit;

import M0.ComposableLambda;

import functions.ComposeLambda2;
import functions.OneArgFunction;

import androidx.compose.ui.Modifier;

import state.ButtonState;

import derive.StateDerive;

import borders.ButtonBorders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

public final class ParamsContent implements ComposeLambda2 {

    public final int variant;

    /**
     * A Modifier for variant 0 and a ButtonState otherwise. A mismatch throws ClassCastException
     * in invoke.
     */
    public final Object target;

    public final boolean enabled;

    public final boolean checked;

    /**
     * Cast to ComposableLambda for variant 0 and to OneArgFunction otherwise.
     */
    public final ContentHolder content;

    public final int changed;

    public ParamsContent(Object target, boolean enabled, boolean checked, ContentHolder content, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 of changed before passing it through b_2.F. Both branches do this the
                // same way, so 0 becomes 1 and 1 stays 1.
                int updatedChanged = b_2.F(this.changed | 1);
                StateDerive.derive((Modifier) this.target, this.enabled, this.checked, (ComposableLambda) this.content, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged2 = b_2.F(this.changed | 1);
                ButtonBorders.border((ButtonState) this.target, this.enabled, this.checked, (OneArgFunction) this.content, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
