/*
 * Lets a class act as a composable body, with callers passing the current composer and change
 * flags explicitly.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable body written as a class (CreateResultContent), called with the composer and the changed flags
 * it is composed with: `body.invoke(currentComposer, changed)`.
 */
interface ComposableBody {
    @Composable
    fun invoke(composer: Composer, flags: Int)
}
