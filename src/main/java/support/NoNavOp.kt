/*
 * Returned where a DisposableEffect needs a result but has nothing to clean up.
 */
package support

import androidx.compose.runtime.DisposableEffectResult

// The empty onDispose {} result a DisposableEffect body returns (nothing to undo on dispose).
class NoNavOp : DisposableEffectResult {
    override fun dispose() {}
}
