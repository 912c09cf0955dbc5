/*
 * A DisposableEffect result whose dispose does nothing, for effects with no cleanup.
 */
package screens

import androidx.compose.runtime.DisposableEffectResult

// The empty onDispose {} result a DisposableEffect body returns (nothing to undo on dispose).
class RatingEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
