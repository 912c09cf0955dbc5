/*
 * Exposes OkHttp's non-negative integer parsing as a static call that takes the default first.
 */
package httpsupport

import okhttp3.internal.toNonNegativeInt

// OkHttp's internal utilities as the compiled-form code calls them: toNonNegativeInt(default, s) is
// okhttp3.internal's String?.toNonNegativeInt(default) (the number clamped to 0..Int.MAX_VALUE, or
// the default when it is not a number).
object HttpUtil {
    /**
     * A null value is accepted, since the extension's receiver is nullable.
     */
    @JvmStatic
    fun toNonNegativeInt(defaultValue: Int, value: String?): Int = value.toNonNegativeInt(defaultValue)
}
