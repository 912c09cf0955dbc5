/*
 * Short names for an integer range's bounds and its inclusive membership test, so 1900..2100
 * contains both 1900 and 2100.
 */
package V4

// R8 name of kotlin.ranges.IntRange as the date input validator (app.ui.compose.TimeRangeFormatter) uses
// its year range: a is contains, c its first and d its last value.
typealias d_2 = IntRange

fun IntRange.a(value: Int): Boolean = contains(value)

val IntRange.c: Int get() = first

val IntRange.d: Int get() = last
