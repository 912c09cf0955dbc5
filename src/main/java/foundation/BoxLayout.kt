/*
 * Hands out Box's measure policy for a given alignment and propagateMinConstraints flag. It calls
 * foundation-layout's internal maybeCachedBoxMeasurePolicy, which this file's suppressed
 * visibility checks make reachable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// foundation-layout's BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): the Box measure policy.
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
