/*
 * Formats an Int through material3's locale-aware toLocalString, using that function's default
 * digit and grouping settings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.toLocalString

// R8 name of material3's CalendarLocale helpers: a is Int.toLocalString(minDigits, maxDigits,
// isGroupingUsed) in its $default form; the code passes the all-defaults mask 7.
object S_2 {
    @JvmStatic
    fun a(value: Int, default: Int): String = value.toLocalString()
}
