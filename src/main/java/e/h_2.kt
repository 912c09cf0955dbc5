package e

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal

/** e.h_2 (R8 name) is activity-compose's LocalActivityKt: `a` is LocalActivity, the composition's host activity. */
object h_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Activity?> = LocalActivity
}
