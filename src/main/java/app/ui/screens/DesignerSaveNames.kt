/*
 * Adds two adapters: qrImage reads the view model's qrDrawable, and open casts any launcher to an
 * Intent launcher before calling ScreenNavigator's own open.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.navigation.ScreenNavigator
import app.qrcode.QrCodeViewModel
import app.util.ScanSource

// The names QrSaveAction uses: the designer's rendered image is the view model's styled-QR drawable
// (set by generateQrBitmap), and ScreenNavigator.open takes the caller's launcher whatever its input type.

val QrCodeViewModel.qrImage: android.graphics.drawable.Drawable?
    get() = qrDrawable

/**
 * The unchecked cast is not checked at run time, so the launcher passed in must really accept an
 * Intent.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenNavigator.open(launcher: ActivityResultLauncher<*>, context: Context, source: ScanSource) =
    open(launcher as ActivityResultLauncher<Intent>, context, source)
