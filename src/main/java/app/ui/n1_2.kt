/*
 * Runs a no-argument action chosen by kind: kind 23 sets the captured Boolean state to true, and
 * any other kind does nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * R8-merged no-argument lambda (kind picks the body), written from its callers.
 * Kind 23: the info icon next to the scan hint opens its dialog (the captured state turns true).
 */
class n1_2(val state: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            23 -> (state as MutableState<Boolean>).value = true
        }
    }
}
