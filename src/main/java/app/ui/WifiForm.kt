/*
 * Resets both result references and then runs buildWifiPayload, returning its answer.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// WifiForm.validate: the Wi-Fi form's check as ShareActionLambda calls it, which is buildWifiPayload
// (ScanDialogsKt.kt) with the same parameters in the same order. Each press builds from "WIFI:" and an empty
// summary, as a fresh composition of WifiDialog would: a refused press clears both, and nothing composes the
// dialog again in between.
object WifiForm {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validate(
        context: Context, resultQR: Ref.ObjectRef<String>, resultFinal: Ref.ObjectRef<String>, containsValidData: Ref.BooleanRef,
        selected: MutableIntState, ssidInput: MutableState<*>, pwdInput: MutableState<*>,
        onSsidError: (String?) -> Unit, onPwdError: (String?) -> Unit,
    ): Boolean {
        // Both references are overwritten on every call, so a payload left over from an earlier
        // press never carries into this one.
        resultQR.element = "WIFI:"
        resultFinal.element = ""
        // The two input states are narrowed to String states here, and the error setters are
        // passed through unchanged.
        return buildWifiPayload(
            context, resultQR, resultFinal, containsValidData, selected, ssidInput as MutableState<String>,
            pwdInput as MutableState<String>, onSsidError, onPwdError,
        )
    }
}
