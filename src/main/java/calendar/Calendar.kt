@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import java.util.Locale

// Invented names for material3's date picker internals (androidx.compose.material3.internal), as the
// copied DatePicker / DateInput bodies (DatePickerContent, TextInputLambda, BarcodeFeedbackAction's
// month pages, monthScrollCoroutine) use them.

/** The picker's calendar (CalendarModel): today, months, parsing of typed dates. */
typealias CalendarModel = androidx.compose.material3.internal.CalendarModel

/** The same calendar as the month list captures it. */
typealias CalendarSource = androidx.compose.material3.internal.CalendarModel

/** One month of the calendar (CalendarMonth): year, month, days. */
typealias CalendarMonth = androidx.compose.material3.internal.CalendarMonth

/** The first month of the list's year range, as the month list captures it. */
typealias MonthInfo = androidx.compose.material3.internal.CalendarMonth

/** One calendar day (CalendarDate), as the month list captures today. */
typealias DateInfo = androidx.compose.material3.internal.CalendarDate

/** The typed date pattern of the locale (DateInputFormat). */
typealias DateInputFormat = androidx.compose.material3.internal.DateInputFormat

/** The pattern the digits are typed against: the one without delimiters. */
val DateInputFormat.pattern: String get() = patternWithoutDelimiters


/** A string resource by its numeric id. */
@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
