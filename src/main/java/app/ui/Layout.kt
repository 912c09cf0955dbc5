/*
 * Turns a drawable into a bitmap for saving. Each side takes the drawable's intrinsic size when it
 * is positive and its bounds otherwise. For example, a drawable reporting -1 with bounds
 * 0,0,512,512 gives a 512×512 bitmap.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

// Layout (app.ui) as the designer's save click (QrSaveAction) calls it: toBitmap(drawable) is core-ktx's
// Drawable.toBitmap() at the drawable's own size; a drawable with no intrinsic size (the styled-QR drawable) is
// drawn at its bounds, which generateQrBitmap set when it rendered it.
object Layout {
    /**
     * Bounds must be set before this call on a drawable with no intrinsic size, because a zero
     * width or height cannot make a bitmap.
     */
    @JvmStatic fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap(
        drawable.intrinsicWidth.takeIf { it > 0 } ?: drawable.bounds.width(),
        drawable.intrinsicHeight.takeIf { it > 0 } ?: drawable.bounds.height()
    )
}
