/*
 * Gives the Snapchat link check a static entry point that takes loosely typed states. It casts the
 * URL state and the link ref to String, forwards them to resolveSnapchatLink and returns its
 * result.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// ShareRequestTask.run: the Snapchat input check that PlatformShareAction and PlatformCreateAction call
// for kind 2, which is resolveSnapchatLink (QrDialogs.kt).
object ShareRequestTask {
    /**
     * onError is wrapped in a new lambda, so its return value is dropped.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(
        onError: (String?) -> Any?, context: Context, urlState: MutableState<*>, typeState: MutableIntState, linkRef: Ref.ObjectRef<*>,
    ): Boolean = resolveSnapchatLink({ onError(it) }, context, urlState as MutableState<String>, typeState, linkRef as Ref.ObjectRef<String>)
}
