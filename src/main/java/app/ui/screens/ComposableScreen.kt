/*
 * Hosts the permission screen. A nonzero kind wraps a kind-0 copy of itself, built with the same
 * activity and ref, in AlertDialogHost.Host. The kind-0 copy draws activity.PermissionScreen with
 * the ref's current ScreenState.
 */
package app.ui.screens

import app.util.ScreenState
import app.ui.compose.AlertDialogHost
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.O
import androidx.compose.runtime.y

class ComposableScreen(
    private val activity: DenyPermissionActivity,
    private val assistantState: Ref.ObjectRef<*>,
    private val kind: Int
) : (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as androidx.compose.runtime.k_2
        val composedValue = (p1 as Number).toInt()
        // Only flag values whose low two bits equal 2 can exit early, for example 2 or 6 but not
        // 3, and y() must also return true.
        if ((composedValue and 3) == 2) {
            val impl = composer as androidx.compose.runtime.n_2
            if (impl.y()) {
                impl.O()
                return Unit
            }
        }
        if (kind != 0) {
            AlertDialogHost.Host(
                false,
                false,
                M0.l_2.d(28357871, ComposableScreen(activity, assistantState, 0), composer),
                composer,
                3126,
                4
            )
        } else {
            // element is read on every call, so a value newly assigned to the ref is used the next
            // time. A null or non-ScreenState element makes this cast throw.
            activity.PermissionScreen(assistantState.element as ScreenState, composer, 0)
        }
        return Unit
    }
}
