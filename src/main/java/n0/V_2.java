/*
 * Forwards to RowKt.rowMeasurePolicy, so Java code that emits a Row layout node itself can get its
 * measure policy from an arrangement and a vertical alignment.
 */
package n0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8's name for RowKt: {@code a} is rowMeasurePolicy(arrangement, alignment, composer, changed). */
public final class V_2 {
    /**
     * Only static members are used; the private constructor prevents instances.
     */
    private V_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
