package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' StateFlowImpl.updateState(expectedState, newState) (internal there) as the
 * compiled-form code calls it on a MutableStateFlow: with no expected state the new value is set,
 * otherwise it is compareAndSet.
 */
fun <T> MutableStateFlow<T>.updateState(expectedState: T?, newState: T): Boolean =
    if (expectedState == null) {
        value = newState
        true
    } else {
        compareAndSet(expectedState, newState)
    }
