/*
 * Exposes the width size class companion as a static field, so Java-shaped code reaches it without
 * the Companion accessor.
 */
package sizing

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** WidthClasses (invented name): `all` is WindowWidthSizeClass's companion, which the compiled code reads. */
object WidthClasses {
    @JvmField val all = WindowWidthSizeClass.Companion
}
