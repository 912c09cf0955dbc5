/*
 * Gives the internal CalendarDate two accessors: c reads its year as an Int, and g reads its
 * utcTimeMillis as a Long, with no conversion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package C0

import androidx.compose.material3.internal.CalendarDate

// R8 name of material3's CalendarDate (year, month, dayOfMonth, utcTimeMillis): c is its year, g its
// utcTimeMillis, as the date input validator (app.ui.compose.TimeRangeFormatter) reads them.
typealias v_2 = CalendarDate

val CalendarDate.c: Int get() = year

val CalendarDate.g: Long get() = utcTimeMillis
