/*
 * A disposal result that releases nothing, for a DisposableEffect with nothing to undo.
 */
package home

import androidx.compose.runtime.DisposableEffectResult

// The empty onDispose {} result a DisposableEffect body returns (nothing to undo on dispose).
class HistoryEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
