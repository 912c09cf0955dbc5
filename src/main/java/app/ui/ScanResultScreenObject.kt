/*
 * A static holder whose actionButton forwards its three arguments unchanged to the top-level
 * actionButton, so callers that go through ScanResultScreen get the same button.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * The result sheet's round button (ScanResultScreen.kt's actionButton) under the name its callers give it:
 * `ScanResultScreen.actionButton(icon, opacitySeed, onClick)` from UrlCard, and the compiled form
 * `(icon, size, onClick, composer, changed)` from ForwardingComposable. The second value is the icon's size in dp.
 */
object ScanResultScreen {
    @JvmStatic
    @Composable
    fun actionButton(icon: Int, opacitySeed: Float, onClick: () -> Unit) = app.ui.actionButton(icon, opacitySeed, onClick)
}
