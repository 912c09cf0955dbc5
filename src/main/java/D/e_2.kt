/*
 * Bridges callers that pass a Composer and changed bits to composable code: a view model lookup
 * and three of the app's form and picker composables. Each one runs its target inside
 * runComposable, turns default masks into plain arguments and wraps untyped callbacks as Kotlin
 * lambdas whose results are discarded.
 */
package D

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import B0.runComposable
import B0.defaulted
import kotlin.reflect.KClass

// R8 name of a merged class; f0 is lifecycle-viewmodel-compose's viewModel(modelClass,
// viewModelStoreOwner, key, extras) in compiled form. Its other members (d, e, f, m, v, w) are the
// app's own composables and are not written here.
object e_2 {
    @JvmStatic
    fun <VM : ViewModel> f0(modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, extras: CreationExtras, composer: Composer): VM {
        // viewModel can run only inside composition, so the model is captured from the block and
        // returned afterwards. No factory is passed, and !! throws if the block never ran.
        var model: VM? = null
        runComposable(composer) { model = viewModel(modelClass, owner, key, null, extras) }
        return model!!
    }

    /** m: the Facebook create form (ComposeRowLambda kind 4) as the compiled form calls it, (…, composer, changed). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun m(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
        app.ui.FacebookDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }, onPersonalizedQr)

    /**
     * d: the create forms' title bar (app.ui.FormTitleBar) in compiled form, (flag, title, icon, onClick,
     * actions, composer, changed, default); bit 0 of default leaves flag to false, bit 4 leaves out the
     * actions (a composable lambda; null at every call).
     */
    @JvmStatic
    fun d(flag: Boolean, title: String, iconRes: Int?, onClick: Function0<*>, actions: Any?, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            // The flag is forced to false when defaulted(0) holds. actions is cast to a nullable
            // composable only when defaulted(4) does not hold, and a non-lambda value there throws
            // ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val content = if (default.defaulted(4)) null else actions as (@androidx.compose.runtime.Composable () -> Unit)?
            app.ui.FormTitleBar(if (default.defaulted(0)) false else flag, title, iconRes, { onClick.invoke() }, content)
        }
}

/** v: the styled-QR shape pickers' tile (ShapePreviewTile) in compiled form, (…, composer, changed). */
fun e_2.v(
    mirrored: Boolean, configuration: android.content.res.Configuration, theme: theme.ThemeColors,
    preview: androidx.compose.ui.graphics.ImageBitmap, selected: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int
) = runComposable(composer) { app.ui.screens.ShapePreviewTile(mirrored, configuration, theme, preview, selected, onClick) }

/**
 * e: a background colour swatch of the styled-QR designer (TabItemLambda kind 0) in compiled form, (theme, item,
 * selected, onClick, composer, changed): the colour swatch StyleItems.ColorItem draws, in its narrow size.
 */
fun e_2.e(
    theme: theme.ThemeColors, item: app.barcode.ListItemModel, selected: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int
) = runComposable(composer) {
    // Unlike v, e takes no configuration and reads LocalConfiguration.current instead. It always
    // passes false first and calls with the current composer and changed 0, ignoring the caller's
    // changed bits.
    app.ui.items.StyleItems.ColorItem(
        false, androidx.compose.ui.platform.LocalConfiguration.current, theme, item, selected, onClick,
        androidx.compose.runtime.currentComposer, 0
    )
}
