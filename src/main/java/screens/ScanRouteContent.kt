/*
 * Adapts the navigation entry's four-argument content call to NavGraphContent: the scope and entry
 * pass through, and the third argument supplies the composer.
 */
package screens

import android.content.Context
import androidx.compose.runtime.Composer
import app.qrcode.MainViewModel
import app.ui.screens.NavGraphContent
import B0.runComposable

/**
 * Content of the SCAN route in compiled form, (scope, entry, composer, changed): it hands on to
 * the scan variant (0) of [NavGraphContent], which marks the screen, draws the scanner and makes
 * Back finish the activity.
 */
class ScanRouteContent(
    val viewModel: MainViewModel,
    val context: Context,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Built once per instance, so every invoke reuses one content object with the same view model,
     * context and kind.
     */
    private val content = NavGraphContent(viewModel, context, kind)

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // A third argument that is not a Composer throws ClassCastException; a null scope or entry
        // reaches the content as Unit.
        runComposable(arg3 as Composer) { content(arg1 ?: Unit, arg2 ?: Unit) }
        return Unit
    }
}
