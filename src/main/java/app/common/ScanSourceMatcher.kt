/*
 * Forwards the email form's check to InputValidationUtil.validateEmailInput, casting the untyped
 * states and refs to their String forms and returning its verdict unchanged.
 */
package app.common

import android.content.Context
import androidx.compose.runtime.MutableState
import app.validation.InputValidationUtil
import kotlin.jvm.internal.Ref

/**
 * The email form's check under the name CreateDataAction (mode 0) calls: InputValidationUtil.validateEmailInput,
 * taking the form's states and refs as CreateDataAction holds them (untyped fields cast back).
 */
@Suppress("UNCHECKED_CAST")
object ScanSourceMatcher {
    /**
     * These generic casts are unchecked, so a state holding a non-String value gets through them
     * and fails only when its value is read as a String.
     */
    @JvmStatic
    fun matches(
        onEmailError: (Any?) -> Any?, onSubjectError: (Any?) -> Any?, context: Context,
        email: MutableState<*>, subject: MutableState<*>, message: MutableState<*>,
        summary: Ref.ObjectRef<*>, mailCode: Ref.ObjectRef<*>
    ): Boolean = InputValidationUtil.validateEmailInput(
        onEmailError, onSubjectError, context, email as MutableState<String>, subject as MutableState<String>,
        message as MutableState<String>, summary as Ref.ObjectRef<String>, mailCode as Ref.ObjectRef<String>
    )
}
