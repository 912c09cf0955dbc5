package datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * material3's date picker state under the names ActionRunnable uses: kind 0 is rememberDatePickerState's
 * initial value (material3's internal DatePickerStateImpl, built here by the public DatePickerState
 * factory), kind 2 reads the picked day from it.
 */
@OptIn(ExperimentalMaterial3Api::class)
typealias ValueProvider = DatePickerState

/** material3's SelectableDates (which days the picker allows). */
@OptIn(ExperimentalMaterial3Api::class)
typealias ResourceProvider = SelectableDates

/** DatePickerStateImpl(initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, displayMode, selectableDates, locale); display mode 0 is Picker, 1 Input. */
@OptIn(ExperimentalMaterial3Api::class)
fun ValueProvider(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    initialDisplayMode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
): DatePickerState = DatePickerState(
    locale, initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange,
    if (initialDisplayMode == 0) DisplayMode.Picker else DisplayMode.Input, selectableDates,
)

/** DatePickerState.selectedDateMillis. */
@OptIn(ExperimentalMaterial3Api::class)
fun DatePickerState.currentValue(): Long? = selectedDateMillis
