/*
 * Keeps each settings switch as a MutableStateFlow, exposed again as a read-only StateFlow view
 * and as a numbered getter, so all three names reach one flow per switch.
 */
package app.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ui2.SettingsAnalyticsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The five settings switches in the screen's order: vibration, beep, auto light, auto copy and
 * auto search. The screen reads the read-only flows and writes the mutable ones after storing a
 * change; loadSettings rereads all five from the preferences each time the screen opens.
 */
class SettingsViewModel : ViewModel() {

    companion object {
        // The settings screen keeps the first instance here and reuses it from then on.
        @JvmField
        var instance: SettingsViewModel? = null
    }

    /**
     * Until loadSettings stores the saved values, vibration and auto light read true and the other
     * three read false.
     */
    val mutableVibration = MutableStateFlow(true)
    val mutableBeepSound = MutableStateFlow(false)
    val mutableAutoLight = MutableStateFlow(true)
    val mutableAutoCopy = MutableStateFlow(false)
    val mutableAutoSearch = MutableStateFlow(false)

    /**
     * asStateFlow wraps the same flow, so a value written to mutableVibration is what vibration
     * reports next; the view itself cannot be written.
     */
    val vibration: StateFlow<Boolean> = mutableVibration.asStateFlow()
    val beepSound: StateFlow<Boolean> = mutableBeepSound.asStateFlow()
    val autoLight: StateFlow<Boolean> = mutableAutoLight.asStateFlow()
    val autoCopy: StateFlow<Boolean> = mutableAutoCopy.asStateFlow()
    val autoSearch: StateFlow<Boolean> = mutableAutoSearch.asStateFlow()

    // The same switches under the names the compiled-form callers (SettingsState) use.
    val firstSwitch get() = mutableVibration
    /**
     * Each getter returns the mutable flow object itself, so writing secondSwitch.value changes
     * beepSound too.
     */
    val secondSwitch get() = mutableBeepSound
    val thirdSwitch get() = mutableAutoLight
    val fourthSwitch get() = mutableAutoCopy
    val fifthSwitch get() = mutableAutoSearch

    // Runs the first commit's SettingsAnalyticsTask when settings opens: it logs the button event,
    // rereads the five switch states from storage and tags the screen for crash reports. Its body
    // never suspends, so it finishes here.
    fun loadSettings(context: Context) {
        // The task is invoked directly with a fresh scope and a continuation whose resume callback
        // is empty, so whatever it is resumed with is dropped.
        SettingsAnalyticsTask(context, this, null)
            .invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Unit>(EmptyCoroutineContext) {})
    }
}
