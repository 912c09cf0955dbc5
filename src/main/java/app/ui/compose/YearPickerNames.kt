/*
 * Supplies the names the date picker's year pane uses: aliases and dp getters over material3's own
 * types and values, the year-selected callback, and commonContent, which draws the year grid by
 * calling material3's private YearPicker through reflection. The callback flips the pane's
 * visibility flag and then starts the month scroll in the given scope without waiting for it, so
 * the pane closes at once and the pager moves afterwards. commonContent passes its arguments in
 * YearPicker's order, followed by the current composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import calendar.CalendarModel
import calendar.CalendarMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

// The names DatePickerContent (the body of material3's date picker year list, DatePicker.kt's DatePickerContent
// year-picker pane) uses, each standing for the library's own.

/** The dates the picker allows (material3's SelectableDates). */
typealias DateFilter = SelectableDates

/** The date picker's colours (material3's DatePickerColors). */
typealias PickerColors = DatePickerColors

/** One day cell's size, seven to a week (material3's RecommendedSizeForAccessibility, 48 dp). */
val DayCellWidth: Dp get() = androidx.compose.material3.RecommendedSizeForAccessibility

/** What the year list gives up to the divider drawn under it (DividerDefaults.Thickness). */
val PickerWidthInset: Dp get() = DividerDefaults.Thickness

/** The picker's side padding (material3's DatePickerHorizontalPadding, 12 dp). */
val PickerHorizontalPadding: Dp get() = androidx.compose.material3.DatePickerHorizontalPadding

/**
 * The year list's onYearSelected: the year list closes ([state], the year picker's visibility, flips) and the
 * months pager scrolls to the chosen year at the displayed month (monthScrollCoroutine). [kind] is R8's merge
 * index; 0 is this body.
 */
class MonthChangeLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableState<*>,
    @JvmField val pagerState: PagerState,
    @JvmField val yearRange: IntRange,
    @JvmField val month: CalendarMonth,
    @JvmField val kind: Int,
) : (Int) -> Unit {
    /**
     * The flag must hold a Boolean, and it flips from true to false or false to true; a null value
     * throws NullPointerException and any other type ClassCastException.
     */
    override fun invoke(year: Int) {
        (state as MutableState<Any?>).value = !(state.value as Boolean)
        // launch returns at once; if the scope is cancelled before the scroll runs, the flag
        // change stays but the pager does not move.
        scope.launch { monthScrollCoroutine(pagerState, year, yearRange, month) }
    }
}

// material3's private YearPicker(modifier, displayedMonthMillis, onYearSelected, selectableDates, calendarModel,
// yearRange, colors, composer, changed), reached through the static accessor DatePickerKt keeps for it.
private val yearPicker: java.lang.reflect.Method by lazy {
    // Looked up by lazy on first use; if the class or a method of that name is absent, each use
    // throws ClassNotFoundException or NoSuchElementException.
    Class.forName("androidx.compose.material3.DatePickerKt").declaredMethods.first { it.name == "access\$YearPicker" }
}

/** The year list (material3's YearPicker): a grid of the range's years, the displayed one selected. */
@Composable
fun commonContent(
    modifier: Modifier,
    displayedMonthMillis: Long,
    onYearSelected: (Int) -> Unit,
    selectableDates: SelectableDates,
    calendarModel: CalendarModel,
    yearRange: IntRange,
    colors: DatePickerColors,
) {
    // The receiver is null because the accessor is static. A changed mask of 0 gives YearPicker no
    // hints, so it compares its arguments itself, and any exception thrown inside it comes back
    // wrapped in InvocationTargetException.
    yearPicker.invoke(null, modifier, displayedMonthMillis, onYearSelected, selectableDates, calendarModel, yearRange, colors, currentComposer, 0)
}
