/*
 * Acts as an activity-result callback that calls navigate(true) on the held controller, gated on
 * the returned result code when the selector is 0 or 1.
 */
package app.ui.screens

import androidx.activity.result.ActivityResult
import app.qrcode.NavController

class ActivityResultHandler(
    val viewModel: NavController,
    val resultCode: Int
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any other selector navigates whatever code the launched activity returned.
        when (resultCode) {

            0 -> {
                if (result.resultCode == 111) {
                    viewModel.navigate(true)
                }
            }

            1 -> {
                if (result.resultCode == 111) {
                    viewModel.navigate(true)
                }
            }

            else -> viewModel.navigate(true)
        }
    }
}
