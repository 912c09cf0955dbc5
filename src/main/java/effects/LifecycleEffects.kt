/*
 * Fits two composables to a call shape with an explicit (composer, changed) pair: each hands its
 * work to B0.runComposable with the caller's composer.
 */
package effects

import B0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import composelambda.ComposableLambda
import theme.LocalThemeColors
import theme.ThemeColors

/**
 * The composables PairedLambda kinds 2 and 4 restart, in the compiled form (explicit composer): the
 * lifecycle observer (app.lifecycle.ObserveLifecycle) and the theme colours' provider around content.
 */
object LifecycleEffects {
    fun ObserveLifecycle(owner: LifecycleOwner, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) =
        runComposable(composer) { app.lifecycle.ObserveLifecycle(owner) { onEvent(it) } }

    @Suppress("UNCHECKED_CAST")
    fun ProvideTheme(colors: ThemeColors, content: ComposableLambda, composer: Composer, changed: Int) =
        runComposable(composer) {
            // Inside the provider, the content is cast to a (Composer, Int) function and called
            // with the current composer and a changed mask of 0, so anything it draws reads
            // [colors] from LocalThemeColors. Content that is not such a function makes the cast
            // throw.
            CompositionLocalProvider(LocalThemeColors provides colors) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
}
