/*
 * Wraps a Handler as an Executor, so each task is posted to that Handler's looper thread.
 */
package executor

import android.os.Handler
import java.util.concurrent.Executor

// An executor that runs its tasks on a Handler's thread: androidx.core.os.ExecutorCompat.create.
typealias ExecutorCompat = Executor

fun ExecutorCompat(handler: Handler): Executor = androidx.core.os.ExecutorCompat.create(handler)
