/*
 * Each getter turns a date-picker colour into the packed long that callers pass around, so colorOf
 * can restore it exactly.
 */
package B0

import androidx.compose.material3.DatePickerColors

// R8 name of material3's DatePickerColors; its colours are lettered in constructor order and read as
// packed longs: f navigationContentColor, g yearContentColor, i currentYearContentColor,
// j selectedYearContentColor.
typealias E0_2 = DatePickerColors

val DatePickerColors.f: Long get() = navigationContentColor.packed()
val DatePickerColors.g: Long get() = yearContentColor.packed()
val DatePickerColors.i: Long get() = currentYearContentColor.packed()
val DatePickerColors.j: Long get() = selectedYearContentColor.packed()
