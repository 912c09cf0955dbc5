package app.ui

import app.qrcode.BarcodeViewModel

class FilePathCallback(
    private val state: BarcodeViewModel,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(filePath: String) {
        // Every kind stores the path and shows the dialog.
        when (kind) {
            else -> {
                // The path is stored before the dialog flag is set, so the dialog sees the new
                // path when it opens.
                state.pathState.value = filePath
                val flag = state.dialogVisibleState
                flag.value = true
            }
        }
    }
}
