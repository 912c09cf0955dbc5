/*
 * Exposes material3's internal date-picker types under shorter names and wraps the few members the
 * date picker bodies call, so the file-level suppressions that reach internal declarations stay in
 * this one file. Each wrapper forwards without changing results. parse casts its receiver back to
 * the internal model, stringResource performs Compose's own lookup, and pattern returns the
 * delimiter-free pattern. utcTimeMillis casts any receiver to the internal date, so a null or any
 * other value throws.
 */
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

/** One month of the calendar (CalendarMonth): year, month, days. */
typealias CalendarMonth = androidx.compose.material3.internal.CalendarMonth

/** The typed date pattern of the locale (DateInputFormat). */
typealias DateInputFormat = androidx.compose.material3.internal.DateInputFormat

/** The pattern the digits are typed against: the one without delimiters. */
val DateInputFormat.pattern: String get() = patternWithoutDelimiters


/** A string resource by its numeric id. */
@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The typed text parsed against the pattern (CalendarModel.parse), under the name the copied bodies import. */
fun CalendarModel.parse(date: String, pattern: String, locale: Locale): androidx.compose.material3.internal.CalendarDate? =
    (this as androidx.compose.material3.internal.CalendarModel).parse(date, pattern, locale)

/**
 * material3's DateInputValidator (the typed date's error text: empty when the date is valid and selectable).
 * `validate(date, locale)` is its validate for the single date field (InputIdentifier.SingleDateInput), the one
 * input the app's date picker has.
 */
typealias DateInputValidator = androidx.compose.material3.DateInputValidator

/**
 * Always passes SingleDateInput as the input identifier, so callers cannot validate a range's
 * start or end through this wrapper.
 */
fun androidx.compose.material3.DateInputValidator.validate(
    date: androidx.compose.material3.internal.CalendarDate?, locale: Locale,
): String = validate(date, androidx.compose.material3.InputIdentifier.SingleDateInput, locale)

/**
 * A parsed date's UTC midnight in milliseconds (CalendarDate.utcTimeMillis), for the copied bodies that read it
 * (files outside this one do not see CalendarDate's members, so the receiver is the parsed value as it comes).
 */
val Any?.utcTimeMillis: Long
    get() = (this as androidx.compose.material3.internal.CalendarDate).utcTimeMillis
