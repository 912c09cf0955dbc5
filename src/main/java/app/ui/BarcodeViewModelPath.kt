package app.ui

import androidx.compose.runtime.MutableState
import app.qrcode.BarcodeViewModel

/** The saved file's path, which the result dialog shows after its message: BarcodeViewModel.dialogResultState. */
val BarcodeViewModel.pathState: MutableState<Any?>
    get() = dialogResultState
