/*
 * Captures every argument of one Layout.layout call so the call can be replayed later as a
 * two-argument composable function. The constructor only stores values. invoke takes the Composer
 * from its first argument and forwards the stored fields unchanged, except for the changed flags.
 */
package app.ui.content;

import core.Unit;

import functions.ComposeLambda2;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import M0.ComposableLambda;

import layout.Layout;

public final class ActivityScreen implements ComposeLambda2 {

    public final Activity activity;

    public final androidx.compose.ui.Modifier firstSlot;

    public final ComposableLambda secondSlot;

    public final ComposableLambda thirdSlot;

    public final ComposableLambda fourthSlot;

    public final ComposableLambda fifthSlot;

    public final long firstValue;

    public final long secondValue;

    public final ComposableLambda content;

    /**
     * Flags recorded at capture time. invoke sets the lowest bit before passing them on, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Passed to Layout.layout untouched on every invocation.
     */
    public final int defaults;

    public ActivityScreen(Activity activity, androidx.compose.ui.Modifier firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, ComposableLambda fourthSlot, ComposableLambda fifthSlot, long firstValue, long secondValue, ComposableLambda content, int changed, int defaults) {
        this.activity = activity;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast: obj must be a Composer and obj2 a Number, or a
        // ClassCastException is thrown.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The result of b_2.F on the flags with bit 0 set is what Layout.layout receives as its
        // changed argument.
        int updatedChanged = b_2.F(this.changed | 1);
        Activity activity = this.activity;
        ComposableLambda content = this.content;
        int defaults = this.defaults;
        Layout.layout(activity, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.firstValue, this.secondValue, content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
