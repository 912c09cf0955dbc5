/*
 * Lets implementers write onResult while the activity-result API calls onActivityResult, which
 * forwards each result unchanged.
 */
package launcher

import androidx.activity.result.ActivityResultCallback

/**
 * The activity-result callback (androidx.activity.result.ActivityResultCallback) under the name and member the
 * app's merged callback class uses: onResult is its onActivityResult.
 */
interface ResultCallback<O> : ActivityResultCallback<O> {
    fun onResult(o: O)

    override fun onActivityResult(result: O) = onResult(result)
}
