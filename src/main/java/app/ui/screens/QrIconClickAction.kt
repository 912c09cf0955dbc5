/*
 * Turns a logo-grid cell's arguments into a click handler: the LaunchAction is built once, at
 * construction, and every invoke reuses that same instance.
 */
package app.ui.screens

import android.content.Context
import app.launcher.ActivityLauncher
import app.qrcode.QrCodeViewModel

/**
 * The logo grid's click (QrItemListContent), which the code builds with LaunchAction's arguments (kind,
 * launcher, viewModel, context, drawable id): it runs that LaunchAction (kind 1 opens the image picker, any other
 * kind takes the built-in drawable as the logo), as the () -> Unit a Card's onClick takes.
 */
class QrIconClickAction(
    kind: Int,
    launcher: ActivityLauncher,
    viewModel: QrCodeViewModel,
    context: Context,
    drawableId: Int
) : () -> Unit {
    /**
     * Built eagerly, so every click runs with the kind, launcher, view model, context and drawable
     * id captured when the cell was created.
     */
    private val action = LaunchAction(kind, launcher, viewModel, context, drawableId)

    override fun invoke() {
        action()
    }
}
