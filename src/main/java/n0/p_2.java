/*
 * Java bridge to BoxKt for code that emits Box layouts: d supplies the measure policy for a given
 * alignment, and a draws a Box with no content.
 */
package n0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * R8's name for BoxKt: {@code d} is the box measure policy for an alignment and propagateMinConstraints,
 * {@code a} the empty Box(modifier) composable.
 */
public final class p_2 {
    private p_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // The maybeCached variant may return a shared policy instance instead of building a new
        // one on each call.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        // changed is forwarded as the caller's change mask for the modifier argument.
        BoxKt.Box(modifier, composer, changed);
    }
}
