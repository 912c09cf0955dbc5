/*
 * Adapts several Compose helpers for callers that hold a Composer explicitly. Each method runs the
 * library call inside runComposable. Where the call yields a value, the method captures it in a
 * local and returns it once the block has run. T does not consult its mask: a null saver falls
 * back to autoSaver. i reads only bit 0 of its mask, to choose between the empty Modifier and the
 * one passed in.
 */
package A2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import B0.runComposable
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator

// R8 name of one merged class of foundation/runtime-saveable helpers as the code calls them:
// U rememberScrollState() (as a composable, and in compiled form with the composer), V Modifier.scale,
// T rememberSaveable(inputs, saver, init) in compiled form with its $default mask (saver at bit 1),
// f navigation-compose's DialogHost(dialogNavigator) in compiled form.
object a_2 {
    @Composable
    @JvmStatic
    fun U(): ScrollState = rememberScrollState()

    @JvmStatic
    fun U(composer: Composer): ScrollState {
        // runComposable invokes the block at once, so the state is set before the !! below reads
        // it.
        var state: ScrollState? = null
        runComposable(composer) { state = rememberScrollState() }
        return state!!
    }

    /**
     * Scales the content by the same factor on both axes; 1f leaves it unchanged.
     */
    @JvmStatic
    fun V(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun T(inputs: Array<Any?>, saver: Saver<Any, out Any>?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        var value: Any? = null
        runComposable(composer) {
            // The inputs are spread as rememberSaveable's keys, so a change in any of them
            // discards the saved value and runs init again. The cast lets an init typed to return
            // Any? pass as the non-null type rememberSaveable takes.
            value = rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init as () -> Any)
        }
        return value
    }

    @JvmStatic
    fun f(dialogNavigator: DialogNavigator, composer: Composer, changed: Int) {
        runComposable(composer) { DialogHost(dialogNavigator) }
    }

    // i: the app's native-ad asset slot (nativead.NativeAdAsset) in compiled form, as its restart lambda
    // ComposableContentWrapper calls it; bit 0 of the $default mask leaves the modifier to its default.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier?, bind: Function1<*, *>, content: Any, composer: Composer, changed: Int, default: Int) {
        // bind is already a one-argument function; only its parameter and return types go
        // unchecked here.
        val binder = bind as (androidx.compose.ui.platform.ComposeView) -> Any?
        runComposable(composer) { nativead.NativeAdAsset(if (default and 1 != 0) Modifier else modifier ?: Modifier, binder, content) }
    }
}
