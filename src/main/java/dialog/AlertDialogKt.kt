/*
 * dialogButton passes all its arguments to D.e_2.d in the same order, including a null boxed
 * iconRes and the composer's changed and default bits, unaltered.
 */
package dialog

import androidx.compose.runtime.Composer

/**
 * dialog.AlertDialogKt, as LambdaBlock names a class of composables in compiled form: dialogButton is the create
 * forms' title bar (D.e_2.d: flag, title, boxed icon id, onClick, actions), the same call dialogs.AlertDialogKt's
 * alertDialog hands on.
 */
object AlertDialogKt {
    @JvmStatic
    fun dialogButton(flag: Boolean, title: String, iconRes: Int?, onClick: Function0<*>, actions: Any?, composer: Composer, changed: Int, default: Int) =
        D.e_2.d(flag, title, iconRes, onClick, actions, composer, changed, default)
}
