// b_2 stands for a merged R8 class of API-level helpers that R8 placed in this package.
package com.google.android.gms.measurement.internal

import android.app.Activity
import androidx.annotation.RequiresApi

/**
 * Callers must check that SDK_INT is at least 34, since overrideActivityTransition only exists
 * from that level. The fade pair applies when this activity closes.
 */
object b_2 {
    /** Activity.overrideActivityTransition(CLOSE, fade in, fade out), API 34 and up. */
    @JvmStatic
    @RequiresApi(34)
    fun t(activity: Activity) = activity.overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out
    )
}
