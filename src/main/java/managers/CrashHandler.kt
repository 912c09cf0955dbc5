/*
 * Handles an uncaught exception in three steps: log it, report it, then forward it. The earlier
 * default handler is read once, when the instance is built, so an instance has to be created
 * before it is installed as the default.
 */
package managers

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The process-wide handler MainActivity installs for uncaught exceptions: it logs the exception,
 * records it with Crashlytics where Firebase is running, and hands it on to the handler that was
 * installed before, so the process still ends as it would without it.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    // A handler installed by an earlier MainActivity is skipped, so recreating the activity does
    // not chain one CrashHandler behind another.
    private val previous: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let { if (it is CrashHandler) it.previous else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in thread " + thread.name, throwable)
        // Any failure to reach Crashlytics is caught, so the forwarding below still runs.
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            // Firebase is not initialised yet (MainActivity starts it in onStart).
            Log.w("CrashHandler", "Crashlytics unavailable: " + e.message)
        }
        // With no earlier handler, the exception goes no further than the log and the report.
        previous?.uncaughtException(thread, throwable)
    }
}
