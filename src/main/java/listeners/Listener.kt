/*
 * A disposal result type whose implementers override dispose only when there is something to
 * release.
 */
package listeners

import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposal a DisposableEffect returns (DisposableEffectResult); its dispose() does nothing unless
 * an implementer says otherwise, which is what the empty implementers rely on.
 */
interface Listener : DisposableEffectResult {
    /**
     * Implementers that omit dispose release nothing when the effect leaves composition.
     */
    override fun dispose() {}
}
