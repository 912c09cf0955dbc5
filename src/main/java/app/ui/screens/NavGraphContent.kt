package app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.qrcode.DataListViewModel
import app.qrcode.NavController
import app.qrcode.ScanHistoryViewModel
import app.ui.ScanScreen
import app.ui.history.CreatedHistoryList
import app.ui.history.ScannedHistoryList
import app.util.Screen

class NavGraphContent(
    val navState: ViewModel,
    val payload: Any,
    val variant: Int,
) {

    // Variant 0 renders the scan route; any other variant renders a page of the history pager.
    @Composable
    operator fun invoke(
        scope: Any,
        argument: Any,
    ) {
        // The casts on navState, payload and argument must match variant; a mismatch throws
        // ClassCastException during composition.
        when (variant) {
            0 -> {
                (navState as NavController).setScreen(Screen.SCAN)
                // Back on the scan route asks through the exit dialog instead of popping the stack
                // (askToExit finishes at once when the main screen's dialogs are not up).
                ScanScreen()
                val context = payload as Context
                BackHandler { app.ui2.askToExit(context) }
            }
            else -> {
                when (argument as Int) {
                    0 -> {
                        // In the scanned page the history model comes from navState, whereas the
                        // created page takes it from payload.
                        val historyViewModel = navState as ScanHistoryViewModel
                        // The scanned page reloads before clearing selection, the created page
                        // clears first; both run on every recomposition of this page.
                        historyViewModel.loadHistory()
                        historyViewModel.clearSelection()
                        ScannedHistoryList()
                    }
                    1 -> {
                        val historyViewModel = payload as DataListViewModel
                        historyViewModel.clearSelection()
                        historyViewModel.loadHistory()
                        CreatedHistoryList()
                    }
                }
            }
        }
    }
}
