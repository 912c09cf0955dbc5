/*
 * Static wrappers that reset a Paint or set its font variation settings; l needs API 26 or later.
 */
package C3

import android.graphics.Paint
import androidx.annotation.RequiresApi

// Paint calls of the font loader under their R8 names.
object a_2 {
    @JvmStatic
    fun k(paint: Paint) = paint.reset()

    @JvmStatic
    @RequiresApi(26)
    fun l(paint: Paint, settings: String) = paint.setFontVariationSettings(settings)
}
