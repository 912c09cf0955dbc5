/*
 * Gives material3's time picker state a second name and adds a read-only is24Hour that returns its
 * is24hour flag unchanged.
 */
package app.ui.compose

/** material3's TimePickerState as the clock face's number text reads it: is24Hour is its is24hour. */
typealias PickerState = androidx.compose.material3.TimePickerState

val androidx.compose.material3.TimePickerState.is24Hour: Boolean get() = is24hour
