/*
 * Formats an int to at least two digits through material3's internal toLocalString, which the
 * file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.material3.toLocalString

/**
 * material3's Int.toLocalString (CalendarLocale) as the time picker's compiled form calls it: `format(value, 6)`,
 * the $default mask leaving maxDigits and grouping to their defaults, with the two minimum digits the time
 * fields show.
 */
object DpConverter {
    /**
     * Every call pads to two digits; for example, 7 formats as 07 in a locale using ASCII digits.
     */
    @JvmStatic
    fun format(value: Int, default: Int): String = value.toLocalString(minDigits = 2)
}
