/*
 * Wraps content in a Box that fills all the space it is given and paints that space with the given
 * colour behind the content.
 */
package app.components

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The full-screen box the image-scan dialog (QrScanUi.showResultDialog) draws in, filled with the
 * theme's background colour [backgroundRes]; [context] is the activity it fills.
 */
@Composable
fun GradientBox(context: Activity, backgroundRes: Color, content: @Composable () -> Unit) {
    // Box's default alignment places the content at the top start unless the content fills the box
    // itself.
    Box(modifier = Modifier.fillMaxSize().background(backgroundRes)) {
        content()
    }
}
