/*
 * Sets a MutableStateFlow outright, or only when it still holds a known value, and returns whether
 * the write happened.
 */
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
        // The compare is by equality: a flow holding "a" given ("a", "b") becomes "b" and returns
        // true, while given ("c", "b") it stays "a" and returns false.
        compareAndSet(expectedState, newState)
    }

/** The same updateState under the name ActionRunnable's history kinds call (`selectedItem.update(null, row)`). */
fun <T> MutableStateFlow<T>.update(expectedState: T?, newState: T): Boolean = updateState(expectedState, newState)
