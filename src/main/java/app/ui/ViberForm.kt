/*
 * Exposes the Viber contact check as a static method that narrows the URI reference's type and
 * returns the Boolean from QrActions.validateViberContact unchanged.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** The Viber form's check as ShareOptionAction (kind 1) calls it: QrActions.validateViberContact. */
@Suppress("UNCHECKED_CAST")
object ViberForm {
    @JvmStatic
    fun isInputValid(
        uriRef: Ref.ObjectRef<String?>, context: Context, countryCode: MutableState<*>, phoneNumber: MutableState<*>,
        onError: P4.c_2
    ): Boolean = QrActions.validateViberContact(uriRef as Ref.ObjectRef<String>, context, countryCode, phoneNumber, onError)
}
