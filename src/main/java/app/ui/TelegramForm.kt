/*
 * Exposes the Telegram input check as a static method that takes loosely typed states. It narrows
 * the link reference's type, hands everything to QrDialogs.validateInputs and returns that call's
 * Boolean.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** The Telegram form's check as ShareOptionAction (kind 0) calls it: QrDialogs.validateInputs (validateTelegramInput). */
@Suppress("UNCHECKED_CAST")
object TelegramForm {
    @JvmStatic
    fun isInputValid(
        linkRef: Ref.ObjectRef<String?>, context: Context, usernameState: MutableState<*>, phoneState: MutableState<*>,
        onError: P4.c_2
    ): Boolean = QrDialogs.validateInputs(linkRef as Ref.ObjectRef<String>, context, usernameState, phoneState, onError)
}
