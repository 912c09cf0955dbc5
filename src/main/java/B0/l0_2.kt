/*
 * Holds two ready composable contents, each an auto-mirrored arrow Icon whose content description
 * is read from material3's localized strings during composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.getString
import androidx.compose.runtime.Composable

// R8 name of material3's ComposableSingletons for DatePicker: c and d are the month navigation's
// icon-button contents, the previous-month and next-month arrows.
object l0_2 {
    /**
     * Left arrow; because it is auto-mirrored, it points right in right-to-left layouts.
     */
    @JvmField val c: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, getString(Strings.DatePickerSwitchToPreviousMonth))
    }

    /**
     * Right arrow, flipped the same way in right-to-left layouts; its description names the next
     * month.
     */
    @JvmField val d: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, getString(Strings.DatePickerSwitchToNextMonth))
    }
}
