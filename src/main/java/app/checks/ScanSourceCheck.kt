/*
 * Adapts untyped arguments to the input validator. The error callback is wrapped, the URL state
 * and link holder are cast to their String forms, and the validator's Boolean is returned as is. A
 * wrong element type fails only when the validator uses it.
 */
package app.checks

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.validateInstagramInput
import kotlin.jvm.internal.Ref

// ScanSourceCheck.run: the Instagram input check that PlatformShareAction and PlatformCreateAction call
// for kind 1, which is validateInstagramInput (PlatformChecks.kt).
object ScanSourceCheck {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(
        onError: (String?) -> Any?, context: Context, urlState: MutableState<*>, typeState: MutableIntState, linkRef: Ref.ObjectRef<*>,
    ): Boolean = validateInstagramInput({ onError(it) }, context, urlState as MutableState<String>, typeState, linkRef as Ref.ObjectRef<String>)
}
