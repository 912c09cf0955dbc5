/*
 * Adds function-style reads to material3's time picker state.
 */
package app.ui.compose

// material3's TimePickerState under the name this package's callers use, with the reads they make
// in their own form: hour(), and timeState.minute() (the state itself holds the minute).

typealias TimePickerState = androidx.compose.material3.TimePickerState

/**
 * Returns the state's hour, 0 to 23 whatever the display mode.
 */
fun androidx.compose.material3.TimePickerState.hour(): Int = hour

/**
 * Returns the receiver, so timeState.minute() reads the same state.
 */
val androidx.compose.material3.TimePickerState.timeState: androidx.compose.material3.TimePickerState get() = this

fun androidx.compose.material3.TimePickerState.minute(): Int = minute
