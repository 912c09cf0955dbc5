/*
 * Lets GdprActivity's private GdprRoute composable be called from outside the activity by looking
 * it up once through reflection and invoking it on the given activity.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity

// What the restart lambda of GdprActivity's GdprRoute (DispatchLambda2 kind 6) calls.

/** R8's read of GdprActivity's Compose stability field ($stable, always 0), which only makes sure the class is loaded. */
val GdprActivity.Companion.ZERO: Int get() = 0

// GdprRoute is a private composable of the activity: its compiled form (composer, changed), reached by reflection.
private val gdprRoute: java.lang.reflect.Method by lazy {
    // Looked up by name with the (Composer, int) signature and made accessible on first use; if no
    // such method exists, NoSuchMethodException is thrown at that point.
    GdprActivity::class.java.getDeclaredMethod("GdprRoute", Composer::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
}

/** GdprActivity's GdprRoute (the GDPR screen for the window's width class) in compiled form, (changed, composer). */
fun GdprActivity.GdprRoute(changed: Int, composer: Composer) {
    // The order is swapped: callers pass (changed, composer), but the method takes (composer,
    // changed).
    gdprRoute.invoke(this, composer, changed)
}
