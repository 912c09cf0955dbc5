@file:JvmName("AlertDialogKt")

package dialogs

import androidx.compose.runtime.Composer

/**
 * dialogs.AlertDialogKt, as the compiled-form Java code names a class of composables. alertDialog(show, title,
 * icon, onDismiss, content, composer, changed, default) is the create forms' title bar (D.e_2.d: flag, title,
 * boxed icon id, onClick, actions), which ArgsContent, its restart lambda, calls again.
 */
fun alertDialog(
    show: Boolean, title: String, icon: Int?, onDismiss: Function0<*>, content: Any?, composer: Composer, changed: Int, default: Int
) = D.e_2.d(show, title, icon, onDismiss, content, composer, changed, default)
