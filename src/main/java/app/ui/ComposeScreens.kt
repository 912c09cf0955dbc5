package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * The create forms' helpers under the class name the compiled-form code calls them by. Holds the SMS
 * check (validateSmsInput) for ShareClickAction, whose error setters and states come untyped.
 */
object ComposeScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validateSmsInput(
        onPhoneError: Function1<*, *>,
        onMessageError: Function1<*, *>,
        context: Context,
        phoneState: MutableState<*>,
        messageState: MutableState<*>,
        codeRef: Ref.ObjectRef<String>,
        textRef: Ref.ObjectRef<String>,
    ): Boolean = app.ui.validateSmsInput(
        { (onPhoneError as (String?) -> Any?).invoke(it) },
        { (onMessageError as (String?) -> Any?).invoke(it) },
        context, phoneState as MutableState<String>, messageState as MutableState<String>, codeRef, textRef,
    )
}
