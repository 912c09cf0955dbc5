/*
 * Restart callback that calls DropdownMenus.DropdownMenuItem again with the captured text, click
 * action, modifier, icon, enabled flag, colours and padding, using the composer it is given.
 */
package B0

import androidx.compose.runtime.Composer
import app.ui.compose.DropdownMenus

/** R8 name of the dropdown menu item's restart lambda: DropdownMenus.DropdownMenuItem again with the same arguments. */
class g0_2(
    @JvmField val text: Any?, @JvmField val onClick: Any?, @JvmField val modifier: Any?, @JvmField val leadingIcon: Any?,
    @JvmField val enabled: Boolean, @JvmField val colors: Any?, @JvmField val contentPadding: Any?, @JvmField val changed: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // The casts run at every restart, so a captured value of the wrong type fails only then;
        // the low bit of changed is always set before the value is passed through b_2.F.
        DropdownMenus.DropdownMenuItem(
            text as P4.e_2, onClick as P4.a_2, modifier as R0.o_2, leadingIcon as P4.e_2, enabled, colors as Z2_2,
            contentPadding as n0.Q_2, composer, androidx.compose.runtime.b_2.F(changed or 1),
        )
        return Unit
    }
}
