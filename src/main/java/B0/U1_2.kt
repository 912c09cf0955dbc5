/*
 * Click callback over a state: kind 1 sets the captured boolean state to false, hiding whatever it
 * controls, and any other kind throws IllegalStateException naming the kind.
 */
package B0

import androidx.compose.runtime.MutableState

/**
 * B0.U1_2: an R8-merged click lambda over a state, picked by [kind]. Kind 1 is the promo dialog's dismiss
 * (ListItemContent kind 2): it sets the dialog's visible state back to false.
 */
class U1_2(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (state as MutableState<Boolean>).value = false
            else -> throw IllegalStateException("U1_2 kind $kind")
        }
    }
}
