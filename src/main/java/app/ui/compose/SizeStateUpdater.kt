/*
 * Copies a TimePickerState's hour and minute into the width and height SizeValue states, each
 * formatted with DpConverter.format using 6.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import input.SizeValue

class SizeStateUpdater(
    val flagState: MutableState<Boolean>,
    val pickerState: TimePickerState,
    val widthState: MutableState<SizeValue>,
    val heightState: MutableState<SizeValue>
) {
    fun update() {
        val dim = DimensionUtils.baseSize
        // Only refresh the text values once the flag has already been set before
        if (flagState.value == true) {
            val st = pickerState
            widthState.value = SizeValue(DpConverter.format(DimensionUtils.hourOf(st), 6))
            heightState.value = SizeValue(DpConverter.format(st.timeState.minute(), 6))
        }
        // The flag is set after the check, so the first call only sets it, and the second and
        // later calls write both states.
        flagState.value = true
    }
}
