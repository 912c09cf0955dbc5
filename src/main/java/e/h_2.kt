/*
 * Exposes LocalActivity as a plain Java field; reading its current value gives null when no
 * Activity hosts the composition.
 */
package e

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal

/** e.h_2 (R8 name): activity-compose's LocalActivity holder; `a` is LocalActivity. */
object h_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Activity?> = LocalActivity
}
