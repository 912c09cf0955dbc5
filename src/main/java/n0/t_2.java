/*
 * The Column version of n0.V_2. It forwards to ColumnKt.columnMeasurePolicy with a vertical
 * arrangement and a horizontal alignment, for example k_2.c and Alignments.defaultHorizontal for
 * the defaults.
 */
package n0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8's name for ColumnKt: {@code a} is columnMeasurePolicy(arrangement, alignment, composer, changed). */
public final class t_2 {
    /**
     * Only static members are used; the private constructor prevents instances.
     */
    private t_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
