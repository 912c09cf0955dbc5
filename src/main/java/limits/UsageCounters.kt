/*
 * Reads two counters from AppUtils for callers that compare them.
 */
package limits

import android.content.Context
import app.util.AppUtils

/** The launch count and the count from which the forms show their ad (as ScannerFormContent reads them). */
object UsageCounters {
    /**
     * Returns the object itself, for callers that expect an instance getter.
     */
    @JvmStatic
    val instance: UsageCounters
        get() = this

    /**
     * Read from AppUtils on every call; nothing is cached here.
     */
    fun currentCount(context: Context): Int = AppUtils.networkCount(context)

    fun threshold(context: Context): Int = AppUtils.threshold(context)
}
