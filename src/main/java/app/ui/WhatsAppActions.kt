/*
 * Adapts the WhatsApp check for callers that hold untyped states. Both states are cast to String
 * states, the P4.c_2 setter is wrapped as a lambda, and the Boolean from the top-level
 * resolveWhatsAppLink is returned.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * The WhatsApp form's check under the name ShareClickHandler calls: QrDialogs.kt's resolveWhatsAppLink,
 * with the form's states as the handler holds them and its error setter.
 */
@Suppress("UNCHECKED_CAST")
object WhatsAppActions {
    @JvmStatic
    fun resolveWhatsAppLink(
        barcodeValue: Ref.ObjectRef<String>, context: Context, countryCode: MutableState<*>, phoneNumber: MutableState<*>,
        setAlternateError: P4.c_2
    ): Boolean = app.ui.resolveWhatsAppLink(
        barcodeValue, context, countryCode as MutableState<String>, phoneNumber as MutableState<String>
    ) { setAlternateError.invoke(it) }
}
