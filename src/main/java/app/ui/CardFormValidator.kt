package app.ui

import android.content.Context
import kotlin.jvm.internal.Ref

/** The card forms' check (CardClickAction) under the name they call it by: buildVCard, with the same arguments. */
object CardFormValidator {
    @JvmStatic
    fun validate(
        barcodeValue: Ref.ObjectRef<String>, displayText: Ref.ObjectRef<String>, name: String, phone: String, phone2: String,
        email: String, address: String, company: String, note: String, context: Context,
        setNameError: (String?) -> Unit, setPhoneError: (String?) -> Unit, setEmailError: (String?) -> Unit
    ): Boolean = buildVCard(
        barcodeValue, displayText, name, phone, phone2, email, address, company, note, context, setNameError,
        setPhoneError, setEmailError
    )
}
