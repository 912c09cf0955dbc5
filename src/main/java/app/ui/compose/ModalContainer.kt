/*
 * Turns a BadgedBox call, whose slots arrive as plain objects together with a composer and change
 * mask, into material3's typed BadgedBox, run through B0.runComposable with the caller's composer.
 */
package app.ui.compose

import B0.composableOf

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// App-level name for material3's BadgedBox(badge, modifier, content) in compiled form; render and show
// are the same call, the slots coming as ComposableLambda objects. An open class with static members
// so that B0.ModalContainer (a Java subclass) stands for this same class.
@Suppress("UNCHECKED_CAST")
open class ModalContainer {
    companion object {
        @JvmStatic
        fun show(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
            B0.runComposable(composer) {
                // Both slots take a BoxScope receiver because BadgedBox calls them inside its box,
                // and a null modifier becomes the empty Modifier, which is BadgedBox's own
                // default.
                BadgedBox(composableOf<@Composable BoxScope.() -> Unit>(badge), modifier ?: Modifier, composableOf<@Composable BoxScope.() -> Unit>(content))
            }

        @JvmStatic
        fun render(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
            show(badge, modifier, content, composer, changed)
    }
}
