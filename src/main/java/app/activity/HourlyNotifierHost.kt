/*
 * Registers a Back handler while this composable is in the composition, so each Back press calls
 * onMinimize instead of the default back action.
 */
package app.activity

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The image-scan dialog's back handling, under the name QrScanUi.showResultDialog calls: Back
 * closes the dialog through [onMinimize], as its close button does.
 */
@Composable
fun HourlyNotifierHost(onMinimize: () -> Unit) {
    BackHandler { onMinimize() }
}
