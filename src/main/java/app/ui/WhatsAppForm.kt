/*
 * Forwards the WhatsApp check one step further, only narrowing the link reference's type; the
 * result is whatever WhatsAppActions.resolveWhatsAppLink returns.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** The WhatsApp form's check as ShareOptionAction (any other kind) calls it: WhatsAppActions.resolveWhatsAppLink. */
@Suppress("UNCHECKED_CAST")
object WhatsAppForm {
    @JvmStatic
    fun isInputValid(
        linkRef: Ref.ObjectRef<String?>, context: Context, countryCode: MutableState<*>, phoneNumber: MutableState<*>,
        onError: P4.c_2
    ): Boolean = WhatsAppActions.resolveWhatsAppLink(linkRef as Ref.ObjectRef<String>, context, countryCode, phoneNumber, onError)
}
