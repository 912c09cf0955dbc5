/*
 * Gives Java code RowScope without a Row lambda receiver: a is the shared scope, and the static a
 * applies weight through it.
 */
package n0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** R8's name for RowScopeInstance: {@code a} is the instance, and {@code a(modifier, weight)} RowScope.weight(weight). */
public final class X_2 {
    private X_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;

    public static Modifier a(Modifier modifier, float weight) {
        // fill is always true, so the weighted child fills its whole share of the row's leftover
        // width.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
