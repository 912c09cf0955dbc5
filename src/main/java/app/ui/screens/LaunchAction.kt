package app.ui.screens

import android.content.Context
import app.launcher.ActivityLauncher
import app.launcher.launch
import app.qrcode.QrCodeViewModel
import androidx.core.content.ContextCompat
import androidx.compose.runtime.i

class LaunchAction(
    private val kind: Int,
    private val launcher: ActivityLauncher,
    private val viewModel: QrCodeViewModel,
    private val context: Context,
    private val originView: Int
) : () -> Any {
    override fun invoke(): Any {
        if (kind == 1) {
            launcher.launch("image/*")
            return Unit
        } else {
            val drawable = ContextCompat.getDrawable(context, originView)
            // Both values are set before updateQrCode runs, and logoSelection never receives 1
            // from this class.
            viewModel.logoDrawable = drawable
            viewModel.logoSelection.i(kind)
            viewModel.updateQrCode(context)
            return Unit
        }
    }

}
