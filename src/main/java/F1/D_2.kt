/*
 * Provides a per-thread slot for a Paint, so each thread sees only the value it set.
 */
package F1

import android.graphics.Paint

// The font loader's per-thread Paint for applying variation settings (Compose's TypefaceCompatApi26).
object D_2 {
    @JvmField
    val a: ThreadLocal<Paint> = ThreadLocal()
}
