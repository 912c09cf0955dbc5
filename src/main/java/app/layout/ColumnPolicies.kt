/*
 * Forwards the arrangement, alignment, composer and changed flags in order to n0.t_2.a and returns
 * its MeasurePolicy; nothing is cached here, so every call reaches it.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnKt: `columnPolicy(arrangement, alignment, composer, changed)` is columnMeasurePolicy. */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(
        arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int
    ): MeasurePolicy = n0.t_2.a(arrangement, alignment, composer, changed)
}
