// E_2 stands for androidx.compose.runtime.DisposableEffectResult (R8 name), which the app implements: a() is
// its dispose().
package androidx.compose.runtime

interface E_2 : DisposableEffectResult {
    fun a()

    /**
     * Compose calls dispose() when the effect leaves composition or restarts, and this routes that
     * call to a().
     */
    override fun dispose() = a()
}
