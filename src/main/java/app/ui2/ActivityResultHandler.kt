/*
 * Reacts to an activity result: invoke casts its argument to ActivityResult and, for either kind,
 * calls showOpenAd on the captured view model with the captured activity only when the result code
 * is 115; any other code does nothing.
 */
package app.ui2

import android.app.Activity
import androidx.activity.result.ActivityResult
import P4.OneArgFunction
import app.qrcode.AdDisplayViewModel

/** Calls [adManager]'s showOpenAd when the launched activity returns result code 115. */
class ActivityResultHandler(
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
    @JvmField val adManager: AdDisplayViewModel,
) : OneArgFunction {
    override fun invoke(p1: Any?): Any {
        // An argument that is not an ActivityResult throws ClassCastException here.
        val result = p1 as ActivityResult
        when (kind) {
            0 -> if (result.resultCode == 115) {
                adManager.showOpenAd(activity)
            }
            else -> if (result.resultCode == 115) {
                adManager.showOpenAd(activity)
            }
        }
        return Unit
    }
}
