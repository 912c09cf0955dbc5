/*
 * Holds the scan screen's drawing pieces: a yellow outline over the detected barcode, a fixed
 * corner-bracket aiming frame and two tinted icons. It also holds asAny, which hands a typed state
 * to code that stores a MutableState<Any?>.
 */
package app.ui2

import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.ThemeColors
import com.briletia.qr.barcode.scanner.reader.generator.R

// The scan screen's own small composables, written from ScanScreen's calls.

/**
 * The box around the barcode being handled: [rect] is the detected bounding box the analyzer
 * reports (the preview bounds state), drawn while [show] is true.
 */
@Composable
fun ScanAreaOverlay(rect: RectF, show: Boolean) {
    // Returning before Canvas means nothing is laid out or drawn while the box is hidden.
    if (!show) return
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The rect's coordinates are drawn as canvas pixels with no scaling, so they must already
        // be in this overlay's pixel space; the 3 dp stroke is centred on the rect's edges.
        drawRect(
            color = Color.Yellow,
            topLeft = Offset(rect.left, rect.top),
            size = Size(rect.width(), rect.height()),
            style = Stroke(width = 3.dp.toPx())
        )
    }
}

/** The centred scan frame: four white corner brackets around the area to aim at. */
@Composable
fun ScannerFrame() {
    Canvas(modifier = Modifier.size(250.dp)) {
        // Each corner gets two 40 dp arms from the same vertex, so on the 250 dp canvas a 170 dp
        // gap is left between the brackets along each side.
        val stroke = 4.dp.toPx()
        val arm = 40.dp.toPx()
        val w = size.width
        val h = size.height
        val white = Color.White
        drawLine(white, Offset(0f, 0f), Offset(arm, 0f), stroke)
        drawLine(white, Offset(0f, 0f), Offset(0f, arm), stroke)
        // The right-hand arms start at x = w and run back by arm, and the bottom ones start at y =
        // h and run up, mirroring the top-left corner.
        drawLine(white, Offset(w, 0f), Offset(w - arm, 0f), stroke)
        drawLine(white, Offset(w, 0f), Offset(w, arm), stroke)
        drawLine(white, Offset(0f, h), Offset(arm, h), stroke)
        drawLine(white, Offset(0f, h), Offset(0f, h - arm), stroke)
        drawLine(white, Offset(w, h), Offset(w - arm, h), stroke)
        drawLine(white, Offset(w, h), Offset(w, h - arm), stroke)
    }
}

/** The like-us button's icon (the filled star, ic_star_filled) in the theme's primary colour. */
@Composable
fun PromoIconContent(colors: ThemeColors) {
    // The tint follows colors.primary, so the star changes with the theme.
    Icon(painter = painterResource(R.drawable.ic_star_filled), contentDescription = "like us", tint = colors.primary)
}

/** The info icon next to the scan hint (ic_info), a little larger on compact screens, as the hint is. */
@Composable
fun InfoIconContent(isCompact: Boolean) {
    Box {
        // Compact screens get 22 dp and others 18 dp; the orange tint is fixed and not taken from
        // the theme.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "info",
            tint = Color(0xFFFF9800),
            modifier = Modifier.size(if (isCompact) 22.dp else 18.dp)
        )
    }
}

/** A typed state handed where the camera code takes a MutableState<Any?> (the same object). */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableState<T>.asAny(): MutableState<Any?> = this as MutableState<Any?>
