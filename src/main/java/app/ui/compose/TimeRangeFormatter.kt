/*
 * Checks a date value in a fixed order and returns the first matching message: a null value
 * formats the uppercased label, a start failing settings.a formats the range bounds, and a value
 * failing timeLimits.a formats that value through dateFormatter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import B0.a
import C0.g
import C0.c
import C0.a
import V4.a
import V4.c
import V4.d
import java.util.Locale

/**
 * Returns the matching error message for the given date, or an empty string when
 * the date passes the range and selectability checks.
 */
class TimeRangeFormatter(
    val settings: V4.d_2,
    val timeLimits: B0.i4,
    val labels: C0.B_2,
    val dateFormatter: B0.O0_2,
    val nullFormat: String,
    val rangeFormat: String,
    val valueFormat: String
) {
    fun format(value: C0.v_2?, locale: Locale): String {
        if (value == null) {
            // Locale.ROOT makes the uppercasing independent of the device locale; the locale
            // parameter is used only by dateFormatter.
            val caseLabel = (labels.a as String).uppercase(Locale.ROOT)
            return String.format(nullFormat, caseLabel)
        }
        val start = value.c
        if (!settings.a(start)) {
            val startText = B0.S_2.a(settings.c, 7)
            val endText = B0.S_2.a(settings.d, 7)
            return String.format(rangeFormat, startText, endText)
        }
        val minutes = value.g as Long
        if (!timeLimits.a(minutes)) {
            val elapsed = dateFormatter.a(minutes, locale, false)
            return String.format(valueFormat, elapsed)
        }
        return ""
    }
}
