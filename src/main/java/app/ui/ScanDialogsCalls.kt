/*
 * A static bridge that forwards the Spotify form's check to the top-level validateInputs,
 * narrowing the loosely typed arguments it receives.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * ScanDialogsKt.kt's functions as Kotlin callers name them through its class (ScanDialogsKt, which
 * only Java sees): ShareClickAction imports this object under that name. validateInputs is the
 * Spotify form's check, its error setters and states given untyped as the compiled form passes them.
 */
object ScanDialogsCalls {
    /**
     * Each error setter is wrapped in a new lambda that casts it at call time, so a setter of the
     * wrong type fails only when an error is reported. The input states are cast to String states,
     * and both result refs pass through unchanged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validateInputs(
        onArtistError: Function1<*, *>,
        onSongError: Function1<*, *>,
        context: Context,
        artistInput: MutableState<*>,
        songInput: MutableState<*>,
        resultQR: Ref.ObjectRef<String>,
        resultFinal: Ref.ObjectRef<String>,
    ): Boolean = app.ui.validateInputs(
        { (onArtistError as (String?) -> Any?).invoke(it) },
        { (onSongError as (String?) -> Any?).invoke(it) },
        context, artistInput as MutableState<String>, songInput as MutableState<String>, resultQR, resultFinal,
    )
}
