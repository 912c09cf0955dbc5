package app.ui2

import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener that ignores the reported failure.
 */
internal class FailureLogger(val variant: Int) : OnFailureListener {
    /**
     * The exception is neither logged nor rethrown, so callers never see the failure.
     */
    override fun onFailure(exception: Exception) {
        // Failure is ignored
    }
}
