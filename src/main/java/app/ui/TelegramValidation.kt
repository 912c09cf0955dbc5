package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * QrDialogs.validateInputs as ShareClickHandler (Telegram) calls it: QrDialogs.kt's validateTelegramInput,
 * with the form's states as the handler holds them and its error setter.
 */
@Suppress("UNCHECKED_CAST")
fun QrDialogs.validateInputs(
    linkRef: Ref.ObjectRef<String>, context: Context, usernameState: MutableState<*>, phoneState: MutableState<*>,
    onError: P4.c_2
): Boolean = validateTelegramInput(
    linkRef, context, usernameState as MutableState<String>, phoneState as MutableState<String>
) { onError.invoke(it) }
