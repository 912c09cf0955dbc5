// L2.f_2: R8 name of Compose's DisposableEffectResult (what a DisposableEffect block returns). The app
// implements it (StorageResetTask) with its dispose under the R8 name a(), so this is an interface
// extending the real one whose dispose() hands on to a().
package L2

import androidx.compose.runtime.DisposableEffectResult

interface f_2 : DisposableEffectResult {
    fun a()

    /**
     * Compose calls dispose when the effect leaves the composition or its keys change, so
     * implementers put their cleanup in a.
     */
    override fun dispose() = a()
}
