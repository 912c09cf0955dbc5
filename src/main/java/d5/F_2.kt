package d5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/*
 * R8's name for kotlinx.coroutines' ReadonlyStateFlow: the read-only view of a MutableStateFlow
 * (asStateFlow()) that the ad holders hand to their observers.
 */
fun <T> F_2(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()
