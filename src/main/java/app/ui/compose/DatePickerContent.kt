/*
 * Lays out the date picker body as a column with three parts: a semantics title taken from a
 * string resource, the shared picker content sized to seven day cells minus an inset with side
 * padding, and a divider in the theme's color underneath. Month changes from that content go
 * through a remembered MonthChangeLambda that holds the coroutine scope, text state, pager state,
 * year range and current month.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import calendar.CalendarModel
import calendar.CalendarMonth
import calendar.stringResource
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState
import com.briletia.qr.barcode.scanner.reader.generator.R

@Composable
fun DatePickerContent(
    configuration: Long,
    state: MutableState<String>,
    scope: CoroutineScope,
    pagerState: PagerState,
    layoutInfo: IntRange,
    currentMonth: CalendarMonth,
    callback: DateFilter,
    screenConfig: CalendarModel,
    theme: PickerColors,
) {
    val dialogTitle = stringResource(R.string.m3c_date_picker_year_picker_pane_title)
    // Keyed on the title text, so the semantics properties object is rebuilt only when the
    // resource string changes.
    val titleLambda = remember(dialogTitle) { TextPropertyLambda(dialogTitle, 3) }

    val containerModifier = Modifier.semantics(mergeDescendants = false, properties = titleLambda)

    Column(modifier = containerModifier) {
        // Seven day cells wide.
        val pickerModifier = Modifier
            .width(DayCellWidth * 7 - PickerWidthInset)
            .padding(horizontal = PickerHorizontalPadding)
        // Rebuilt whenever any of the five captured values changes, so it never scrolls with a
        // stale pager, range or month.
        val onMonthChange = remember(state, scope, pagerState, layoutInfo, currentMonth) {
            MonthChangeLambda(scope, state, pagerState, layoutInfo, currentMonth, 0)
        }
        commonContent(
            pickerModifier,
            configuration,
            onMonthChange,
            callback,
            screenConfig,
            layoutInfo,
            theme
        )
        Divider(color = theme.dividerColor)
    }
}
