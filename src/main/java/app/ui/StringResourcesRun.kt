package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// StringResources.run: the X (Twitter) input check that PlatformShareAction and PlatformCreateAction
// call for kind 3, which is validateXInput (QrDialogs.2.kt).
@Suppress("UNCHECKED_CAST")
fun StringResources.Companion.run(
    onError: (String?) -> Unit, context: Context, urlState: MutableState<*>, typeState: MutableIntState, linkRef: Ref.ObjectRef<*>,
): Boolean = validateXInput(onError, context, urlState as MutableState<String>, typeState, linkRef as Ref.ObjectRef<String>)
