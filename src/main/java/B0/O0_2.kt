/*
 * Forwards to the formatter's formatDate with the same arguments, so callers get the library's
 * text for that date and locale.
 */
package B0

import androidx.compose.material3.DatePickerFormatter
import java.util.Locale

// R8 name of material3's DatePickerFormatter: a is formatDate(dateMillis, locale, forContentDescription).
typealias O0_2 = DatePickerFormatter

fun DatePickerFormatter.a(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? =
    formatDate(dateMillis, locale, forContentDescription)
