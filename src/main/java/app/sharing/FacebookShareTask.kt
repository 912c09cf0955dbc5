/*
 * A static entry point that casts loosely typed state and reference arguments to their String
 * forms, then delegates to validateFacebookInput and returns its result.
 */
package app.sharing

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.validateFacebookInput
import kotlin.jvm.internal.Ref

// FacebookShareTask.run: the Facebook input check that PlatformShareAction and PlatformCreateAction call
// for kind 0, which is validateFacebookInput (PlatformChecks.kt).
object FacebookShareTask {
    /**
     * The casts are unchecked: a state holding a non-String value fails only later, when it is
     * read as a String.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(
        onError: (String?) -> Any?, context: Context, urlState: MutableState<*>, typeState: MutableIntState, linkRef: Ref.ObjectRef<*>,
    ): Boolean = validateFacebookInput({ onError(it) }, context, urlState as MutableState<String>, typeState, linkRef as Ref.ObjectRef<String>)
}
