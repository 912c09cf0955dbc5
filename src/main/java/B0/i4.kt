/*
 * Lets code that implements only a(Long) serve as a SelectableDates, with every isSelectableDate
 * call forwarded to it.
 */
package B0

import androidx.compose.material3.SelectableDates

// R8 name of material3's SelectableDates as the app implements it (app.ui.ThresholdPredicate):
// a is isSelectableDate(utcTimeMillis).
interface i4 : SelectableDates {
    fun a(value: Long): Boolean

    override fun isSelectableDate(utcTimeMillis: Long): Boolean = a(utcTimeMillis)
}
