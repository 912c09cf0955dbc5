/*
 * A Runnable whose kind picks the step when it runs; the review branch chains two asynchronous
 * Play calls on the same manager, first the request and then the launch.
 */
package review

import android.app.Activity
import app.qrcode.AdDisplayViewModel
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * A step posted to the main looper after a delay. Kind 0 shows the interstitial through
 * [adDisplay] (after a failed purchase); kind 1 runs the Play in-app review, which without the
 * Play Store fails quietly.
 */
class DelayedAction(val kind: Int, val activity: Activity, val adDisplay: AdDisplayViewModel?) : Runnable {

    /**
     * Leaves adDisplay null, so a kind 0 action built this way does nothing when run.
     */
    constructor(activity: Activity, kind: Int) : this(kind, activity, null)

    override fun run() {
        when (kind) {
            0 -> adDisplay?.showAd(activity)
            else -> {
                val manager = ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful && !activity.isFinishing) {
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
            }
        }
    }
}
