/*
 * Shows a short toast with the message on the given context at once, as an extension on AppUtils.
 */
package app.util

import android.content.Context
import android.widget.Toast

/** AppUtils.makeToast, as the create dialogs (QrDialogs) call it: a short toast of [message]. */
fun AppUtils.makeToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
