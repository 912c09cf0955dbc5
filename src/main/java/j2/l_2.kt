/*
 * Loads a font resource through ResourcesCompat and keeps a per-thread TypedValue slot for
 * callers.
 */
package j2

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

// ResourcesCompat under its R8 name: a is its per-thread TypedValue, and a(...) loads a font
// resource (getFont with the given TypedValue, style and callback).
object l_2 {
    /**
     * The ThreadLocal has no initial value, so get() gives null on a thread until a TypedValue is
     * set there.
     */
    @JvmField
    val a: ThreadLocal<TypedValue> = ThreadLocal()

    /**
     * The given TypedValue is used for the resource lookup, so a caller can pass its thread's slot
     * from a.
     */
    @JvmStatic
    fun a(context: Context, id: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback?, isRequestFromLayoutInflater: Boolean): Typeface? =
        ResourcesCompat.getFont(context, id, value, style, callback)
}
