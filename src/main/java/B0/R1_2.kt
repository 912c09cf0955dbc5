/*
 * Computes a tab indicator offset: it reads a Dp from the captured state, rounds it to whole
 * pixels for x and keeps y at 0.
 */
package B0

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// R8 name of one merged lambda class of material3 as the code builds it (state, kind). Kind 1 is the
// offset block of TabRowDefaults.tabIndicatorOffset: the indicator moves to the animated left edge
// of the selected tab (x = the state's dp in pixels, y = 0).
class R1_2(val state: Any?, val kind: Int) : (Density) -> IntOffset {
    /**
     * state must hold a State<Dp> or the cast throws; for example, 48 dp at density 2 gives
     * IntOffset(96, 0).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(density: Density): IntOffset =
        with(density) { IntOffset((state as State<Dp>).value.roundToPx(), 0) }
}
