/*
 * Checks that ClipboardReader copies the clipboard's first item into a shared Compose state. It
 * also checks that the state keeps its value when the clip's text is empty. The reader runs
 * against Robolectric's clipboard service.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clipboard form (TYPE_CLIPBOARD) is prefilled by ClipboardReader. */
@RunWith(RobolectricTestRunner::class)
class ClipboardReaderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun copiesTheFirstItemAndKeepsTheEarlierTextWhenTheClipIsEmpty() = runBlocking {
        // The state starts non-null, so the second read can show that an earlier value is kept
        // rather than cleared.
        val state = mutableStateOf<CharSequence?>("earlier")
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://example.org"))
        ClipboardReader(context, state).invoke(this)
        assertEquals("https://example.org", state.value)

        // An empty text clip must not overwrite the URL that the first read stored.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", ""))
        ClipboardReader(context, state).invoke(this)
        assertEquals("https://example.org", state.value)
    }
}
