/*
 * Static wrappers for a one-font family and for turning a Flow or LiveData into Compose State;
 * each F runs the collection in B0.runComposable and returns the State it captured.
 */
package s5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import kotlinx.coroutines.flow.Flow

// R8 name of a merged class of text and state helpers, as the code calls them:
// c(font) = FontFamily(font) (a family of the one resource font), F(flow, initial, composer, changed) =
// flow.collectAsState(initial), or for a LiveData observeAsState(initial).
object l_2 {
    @JvmStatic
    fun c(font: Font): FontFamily = FontFamily(font)

    @JvmStatic
    fun <T> F(flow: Flow<T>, initial: T, composer: Composer, changed: Int): State<T> {
        // Captured through a local because the State is created inside the block.
        var state: State<T>? = null
        B0.runComposable(composer) { state = flow.collectAsState(initial) }
        // The !! throws NullPointerException when the block did not run and so never set state.
        return state!!
    }

    @JvmStatic
    fun <T> F(liveData: LiveData<T>, initial: T, composer: Composer, changed: Int): State<T> {
        var state: State<T>? = null
        // observeAsState holds initial until the LiveData has a value, just as collectAsState does
        // until the flow emits.
        B0.runComposable(composer) { state = liveData.observeAsState(initial) }
        return state!!
    }
}
