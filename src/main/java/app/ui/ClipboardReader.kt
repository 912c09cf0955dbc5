/*
 * Reads the text of the clipboard's first item when invoked as a suspending function, and
 * publishes it into a Compose state that its readers recompose on.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClipboardReader(
    private val context: Context,
    private val clipTextState: MutableState<CharSequence?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure, such as an empty clip or a missing service, is logged and becomes null.
        val text: CharSequence? = try {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = cm.primaryClip
            clip?.getItemAt(0)?.text?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Null or empty text leaves the previous value in place, so a failed read never clears an
        // earlier clip.
        if (text != null && text.length != 0) {
            clipTextState.value = text
        }
    }
}
