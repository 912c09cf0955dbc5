/*
 * W_2 and h let holder code name a MutableStateFlow of any value and update it.
 */
package d5

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * R8's name for kotlinx.coroutines' StateFlowImpl, the MutableStateFlow the ad holders keep their
 * loaded ad and loading flag in; h(expected, new) is its updateState, used with expected null to set
 * the value.
 */
typealias W_2 = MutableStateFlow<Any?>

/**
 * expected is never read: h always stores value and returns true.
 */
fun <T> MutableStateFlow<T>.h(expected: Any?, value: T): Boolean {
    this.value = value
    return true
}
