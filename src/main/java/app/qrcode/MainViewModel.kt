/*
 * Holds main-screen state as state flows: the toolbar title, the selection mode and the navigate
 * flag. The current tab lives in AppUtils.currentScreen instead, so setCurrentScreen writes there
 * and not to a field here. Activity results arrive through onActivityResult or onDialogResult. A
 * result code of 111 sets navigateState to true, and it stays true until navigate(false) is
 * called.
 */
package app.qrcode

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import app.util.AppUtils
import app.util.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The main screen's state: the tab shown (kept in AppUtils.currentScreen, which the whole app
 * reads), the toolbar title, the history selection mode, and the request to navigate that the
 * full-screen dialogs send back with result code 111.
 */
class MainViewModel : ViewModel() {

    companion object {
        // The accessors keep the first instance here and hand it out from then on.
        @JvmField
        var instance: MainViewModel? = null
    }

    val toolbarTitle = MutableStateFlow("")

    val isSelectionMode = MutableStateFlow(false)

    val navigateState = MutableStateFlow(false)

    fun setCurrentScreen(screen: Screen) {
        AppUtils.currentScreen.value = screen
    }

    fun setScreen(screen: Screen) = setCurrentScreen(screen)

    fun navigate(value: Boolean) {
        navigateState.value = value
    }

    // The toolbar shows the title of the tab on screen; resuming shows it again for the tab the
    // user left from.
    fun onResume(context: Context, screen: Screen) {
        // Each of the four tabs maps to its string resource; any other Screen keeps the current
        // title, so the toolbar stays as it was.
        toolbarTitle.value = when (screen) {
            Screen.SCAN -> context.getString(R.string.scan)
            Screen.CREATE -> context.getString(R.string.create)
            Screen.HISTORY -> context.getString(R.string.history)
            Screen.SETTINGS -> context.getString(R.string.settings)
            else -> toolbarTitle.value
        }
    }

    // A full-screen dialog that ends with result code 111 asks the main screen to navigate.
    fun onActivityResult(result: ActivityResult) {
        // Every other result code, cancel included, changes nothing here.
        if (result.resultCode == 111) {
            navigate(true)
        }
    }

    // The settings screen's launcher: 111 navigates as above; the first commit's ActivityResultHandler shows the
    // open ad on 115.
    fun onDialogResult(result: ActivityResult, adDisplayViewModel: AdDisplayViewModel, activity: Activity) {
        // The navigate check runs first, then a new handler is built for this result and receives
        // the same result object.
        onActivityResult(result)
        app.ui2.ActivityResultHandler(0, activity, adDisplayViewModel).invoke(result)
    }
}
