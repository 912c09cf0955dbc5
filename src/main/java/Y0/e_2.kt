/*
 * Wraps an Android bitmap as a Compose image bitmap so Compose drawing can use it.
 */
package Y0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** R8's name for AndroidImageBitmap (an ImageBitmap over an android Bitmap); `e_2(bitmap)` wraps one. */
typealias e_2 = ImageBitmap

fun e_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
