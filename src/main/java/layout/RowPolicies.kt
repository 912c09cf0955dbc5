/*
 * Obtains a row measure policy during composition.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** RowKt: `rowMeasurePolicy(arrangement, alignment, composer, changed)`. */
object RowPolicies {
    /**
     * The composer and changed bits go to n0.V_2.a unchanged, so it can only be called while
     * composing.
     */
    @JvmStatic fun rowMeasurePolicy(
        arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int
    ): MeasurePolicy = n0.V_2.a(arrangement, alignment, composer, changed)
}
