/*
 * Checks the clipboard form's text through BarcodeUtil.validateInput and returns its Boolean.
 */
package validation

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.BarcodeUtil

/**
 * The clipboard form's input check (ClipboardSaveAction and ScanSaveAction kind 0): the text must hold more than
 * blanks, the rule and message BarcodeUtil.validateInput gives the text form; the error goes to the form's setter.
 */
object CheckDigits {
    /**
     * The cast narrows only the generic type; onResult receives whatever validateInput hands its
     * callback.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkInput(context: Context, text: MutableState<*>, onResult: (Any?) -> Any?): Boolean =
        BarcodeUtil.validateInput(context, text as MutableState<String>) { onResult(it) }
}
