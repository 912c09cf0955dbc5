/*
 * A plain static field lets Java code provide or read the inspection-mode flag, which is true in
 * tooling previews.
 */
package r1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

/** R8's name for InspectionModeKt: `a` is LocalInspectionMode. */
object A0_2 {
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
