package dialog

import androidx.compose.runtime.Composer

/**
 * MessageDialog, as DialogLambda names the create forms' title bar: the same compiled-form call as D.e_2.d
 * (flag, title, boxed icon id, onClick, second callback, composer, changed, default), handed on to it.
 */
fun MessageDialog(
    flag: Boolean, title: String, iconRes: Int?, onClick: P4.a_2, second: P4.a_2?, composer: Composer, changed: Int, default: Int
) = D.e_2.d(flag, title, iconRes, onClick, second, composer, changed, default)
