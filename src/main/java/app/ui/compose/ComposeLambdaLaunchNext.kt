package app.ui.compose

import android.content.Context
import app.launcher.ActivityLauncher

/**
 * ComposeLambda.launchNext, as QrCodeActionHandler calls it once the code is on the QR code view model: the next
 * screen, the personalized designer (ComposeLambda.launchPersonalizedQrCode).
 */
fun ComposeLambda.Companion.launchNext(launcher: ActivityLauncher, context: Context) =
    launchPersonalizedQrCode(launcher, context)
