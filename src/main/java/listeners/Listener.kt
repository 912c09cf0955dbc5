// listeners.Listener: Compose's DisposableEffectResult (what a DisposableEffect block returns), as
// the app's empty disposals (NoOpListener, PlaceholderScope) implement it with no members of their
// own; dispose() does nothing unless a class overrides it.
package listeners

import androidx.compose.runtime.DisposableEffectResult

interface Listener : DisposableEffectResult {
    override fun dispose() {}
}
