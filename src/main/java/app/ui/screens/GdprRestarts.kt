/*
 * Calls GdprActivity's private composables by reflection so the restart lambdas can reach them.
 * Each Method is looked up on first use, made accessible, and then invoked with the activity as
 * receiver and the caller's arguments passed straight through.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity
import java.lang.reflect.Method

/**
 * GdprActivity's private composables in compiled form, as the restart lambdas of that activity (GdprContentLambda,
 * GdprSectionLambda, GdprDialogLambda) call them: GdprScreen and GdprScreenAlt (onAccept, onDecline, onMore,
 * composer, changed), GdprItem (icon, title, colour as a packed long, composer, changed; its compiled name carries
 * the Color mangling) and GdprRoute (composer, changed), reached by reflection.
 */
object GdprRestarts {
    /**
     * Takes the first declared method whose name is exactly name or starts with name plus a dash.
     * The dash keeps GdprScreen from matching GdprScreenAlt. When nothing matches, first throws
     * NoSuchElementException.
     */
    private fun method(name: String): Method =
        GdprActivity::class.java.declaredMethods.first { it.name == name || it.name.startsWith("$name-") }
            .apply { isAccessible = true }

    /**
     * Lazy, so the lookup and setAccessible run once, on the first call; if the lookup throws, it
     * is tried again on the next access.
     */
    private val gdprScreen by lazy { method("GdprScreen") }
    private val gdprScreenAlt by lazy { method("GdprScreenAlt") }
    private val gdprItem by lazy { method("GdprItem") }
    private val gdprRoute by lazy { method("GdprRoute") }

    @JvmStatic
    fun GdprScreen(activity: GdprActivity, onAccept: Any?, onDecline: Any?, onMore: Any?, composer: Composer, changed: Int) {
        gdprScreen.invoke(activity, onAccept, onDecline, onMore, composer, changed)
    }

    @JvmStatic
    fun GdprScreenAlt(activity: GdprActivity, onAccept: Any?, onDecline: Any?, onMore: Any?, composer: Composer, changed: Int) {
        gdprScreenAlt.invoke(activity, onAccept, onDecline, onMore, composer, changed)
    }

    @JvmStatic
    fun GdprItem(activity: GdprActivity, icon: Int, title: Int, color: Long, composer: Composer, changed: Int) {
        gdprItem.invoke(activity, icon, title, color, composer, changed)
    }

    @JvmStatic
    fun GdprRoute(activity: GdprActivity, changed: Int, composer: Composer) {
        gdprRoute.invoke(activity, composer, changed)
    }
}
