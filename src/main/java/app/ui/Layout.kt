package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

// Layout (app.ui) as the designer's save click (QrSaveAction) calls it: toBitmap(drawable) is core-ktx's
// Drawable.toBitmap() at the drawable's own size.
object Layout {
    @JvmStatic fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
