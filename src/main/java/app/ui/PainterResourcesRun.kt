package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// PainterResources.run: the YouTube input check that PlatformShareAction and PlatformCreateAction call
// for their last kind, which is validateYouTubeInput (PlatformChecks.kt).
@Suppress("UNCHECKED_CAST")
fun PainterResources.run(
    onError: (String?) -> Any?, context: Context, urlState: MutableState<*>, typeState: MutableIntState, linkRef: Ref.ObjectRef<*>,
): Boolean = validateYouTubeInput({ onError(it) }, context, urlState as MutableState<String>, typeState, linkRef as Ref.ObjectRef<String>)
