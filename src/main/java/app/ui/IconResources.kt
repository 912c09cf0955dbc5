/*
 * Collects several static aliases that all load a drawable as a Painter through
 * PainterResources.painter. It also holds a create-dialog forwarder, a settings-row forwarder, two
 * composables that draw nothing, and an extension that fetches the QR code view model. All the
 * painter aliases share one implementation, so any change in PainterResources reaches every one of
 * them. The forwarders wrap their P4 arguments in plain lambdas that call invoke before
 * delegating.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// App-level name for compose-ui's painterResource(id) as the compiled-form code calls it for icons,
// with the drawable resource id and the Composer (every member is painterResource).
object IconResources {
    /**
     * painter, vectorIcon, getPainter and painterFor behave identically; vectorIcon also returns a
     * Painter, not an ImageVector.
     */
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

    @JvmStatic
    fun vectorIcon(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

    @JvmStatic
    fun getPainter(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

    @JvmStatic
    fun painterFor(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

    // A null id fails on unboxing, as it would in the library call.
    @JvmStatic
    fun painterResource(id: Int?, composer: Composer): Painter = PainterResources.painter(id!!, composer)

    /**
     * ComposeSwitchLambda3's kinds 10 and 15, one-callback composables the first commit does not hold and nothing
     * composes: plain stand-ins that draw nothing (README).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ResourceScreen(onDismissRequest: P4.a_2) {
    }

    /**
     * Like ResourceScreen, it takes the callback but composes nothing, so onDismissRequest is
     * never invoked from here.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ResourceList(onDismissRequest: P4.a_2) {
    }

    /** ResourceDialog: the YouTube create form (ComposeRowLambda's last kind) as the compiled form calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ResourceDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
        YouTubeDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }, onPersonalizedQr)

    /**
     * settingRow (PanelLambda's restart call): one choice row, the same row as SettingRows.ToggleRow (a radio
     * mark and its label, [largeText] for the larger label), on the empty modifier the caller passes.
     */
    @JvmStatic
    fun settingRow(
        modifier: R0.o_2, colors: theme.ThemeColors, largeText: Boolean, label: String, checked: Boolean,
        onClick: P4.a_2, composer: Composer, changed: Int
    ) = SettingRows.ToggleRow(modifier.c, colors, largeText, label, checked, { onClick.invoke() }, composer, changed)
}

/** The QR code view model (viewModel<QrCodeViewModel>()) as the compiled-form full-screen dialogs fetch it. */
fun IconResources.rememberQrCodeViewModel(composer: Composer): app.qrcode.QrCodeViewModel {
    // The view model leaves the block only through this captured local.
    var viewModel: app.qrcode.QrCodeViewModel? = null
    B0.runComposable(composer) { viewModel = androidx.lifecycle.viewmodel.compose.viewModel<app.qrcode.QrCodeViewModel>() }
    // If the block returns without running, the !! throws NullPointerException instead of
    // returning null.
    return viewModel!!
}
