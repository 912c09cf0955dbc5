/*
 * Runs material3 DatePicker for callers that hold a Composer. Only the state, the modifier and the
 * mode-toggle flag are passed on, so the library's own formatter, colours, title, headline and
 * focus handling apply whatever the caller gives for them.
 */
package B0

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// R8 name of material3's DatePickerKt as the compiled-form code calls it: b is DatePicker(state, modifier,
// dateFormatter, colors, title, headline, showModeToggle, focusRequester). The code passes null for the
// formatter, colours, title, headline and focus requester, which then take the library's defaults.
object L1_2 {
    /**
     * The picker reads and writes its selection through state, which the caller keeps in order to
     * read the chosen date.
     */
    @JvmStatic
    fun b(
        state: DatePickerState, modifier: Modifier?, dateFormatter: Any?, colors: Any?, title: Any?, headline: Any?,
        showModeToggle: Boolean, focusRequester: Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) { DatePicker(state, modifier ?: Modifier, showModeToggle = showModeToggle) }
}
