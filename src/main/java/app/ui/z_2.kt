/*
 * Draws the close button of a form dialog's top bar. Each invoke builds an
 * ActivityNavigationAction from the stored activity, dismiss callback and kind, and the button's
 * click runs it.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composer
import B0.runComposable

/**
 * z_2 (R8 name): the form dialogs' top bar, (composer, changed): the close button, which hides the soft
 * keyboard and then dismisses ([ActivityNavigationAction]). [kind] tells the dialogs apart (6 Location,
 * 16 Viber).
 */
class z_2(
    @JvmField val activity: Activity,
    @JvmField val onDismissRequest: P4.a_2,
    @JvmField val kind: Int,
) : P4.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val close = ActivityNavigationAction(activity, onDismissRequest, kind)
        runComposable(composer as Composer) { AdvanceCloseButton(activity) { close.invoke() } }
        // changed is never read.
        return Unit
    }
}
