/*
 * Receives an L_2 result and either sets dismissedState to true or scales down the O1.o_2 value
 * held in offsetState. Both states are read and written only through getValue and setValue here.
 */
package app.ui.components

import B1.L_2
import B1.d
import O1.a
import O1.c
import O1.of
import androidx.compose.runtime.X_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

class DismissOnSwipeHandler(
    @JvmField val threshold: Long,
    @JvmField val dismissedState: X_2<*>,
    @JvmField val offsetState: X_2<*>
) : P4.c_2 {
    override fun invoke(o: Any?): Any? {
        val result = o as L_2
        val dismissed = dismissedState
        // If the handler is already dismissed, or if d() is false, it goes straight to setting
        // dismissed to true.
        if (!(dismissed.getValue() as Boolean) && result.d()) {
            val offset = offsetState
            val current = (offset.getValue() as O1.o_2).a
            val limit = threshold
            z5.b_2.A(current, limit)
            // Only a current strictly above limit under c() takes the shrink path, so equal values
            // lead to dismissal.
            if (O1.o_2.c(current).compareTo(O1.o_2.c(limit)) > 0) {
                // Shrink by 10% and try again.
                val reduced = z5.b_2.K(O1.o_2.c((offset.getValue() as O1.o_2).a) * 0.9)
                offset.setValue(O1.o_2.of(reduced))
            } else {
                dismissed.setValue(true)
            }
        } else {
            dismissed.setValue(true)
        }
        return B4.p_2.a
    }
}
