/*
 * Restart callback that calls DropdownMenus.DropdownMenu again with the arguments captured when it
 * was built, using the composer passed to the call and ignoring the incoming int.
 */
package B0

import androidx.compose.runtime.Composer
import app.ui.compose.DropdownMenus

/** R8 name of the dropdown menu's restart lambda: DropdownMenus.DropdownMenu again with the same arguments. */
class b3_2(
    @JvmField val modifier: Any?, @JvmField val expandedStates: Any?, @JvmField val transformOriginState: Any?,
    @JvmField val scrollState: Any?, @JvmField val shape: Any?, @JvmField val containerColor: Long,
    @JvmField val tonalElevation: Float, @JvmField val shadowElevation: Float, @JvmField val content: Any?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // Each captured argument is cast back to the type DropdownMenu expects, so a wrong type
        // fails only when the restart runs. The low bit of changed is always set before the value
        // goes through b_2.F.
        DropdownMenus.DropdownMenu(
            modifier as R0.r_2, expandedStates as g0.N_2, transformOriginState as androidx.compose.runtime.MutableState<*>,
            scrollState as h0.A0_2, shape as androidx.compose.ui.graphics.Shape, containerColor, tonalElevation, shadowElevation, content as M0.f_2,
            composer, androidx.compose.runtime.b_2.F(changed or 1),
        )
        return Unit
    }
}
