package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// WifiForm.validate: the Wi-Fi form's check as ShareActionLambda calls it, which is buildWifiPayload
// (ScanDialogsKt.kt) with the same parameters in the same order.
object WifiForm {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validate(
        context: Context, resultQR: Ref.ObjectRef<String>, resultFinal: Ref.ObjectRef<String>, containsValidData: Ref.BooleanRef,
        selected: MutableIntState, ssidInput: MutableState<*>, pwdInput: MutableState<*>,
        onSsidError: (String?) -> Unit, onPwdError: (String?) -> Unit,
    ): Boolean = buildWifiPayload(
        context, resultQR, resultFinal, containsValidData, selected, ssidInput as MutableState<String>,
        pwdInput as MutableState<String>, onSsidError, onPwdError,
    )
}
