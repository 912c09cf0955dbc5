/*
 * Reads the current view model store owner from composition locals, for callers that hold only a
 * Composer.
 */
package O2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import B0.runComposable

/** O2.a_2 (R8 name) is lifecycle-viewmodel-compose's LocalViewModelStoreOwner: `a(composer)` is its current value. */
object a_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        // The owner is captured in a local var because the composable block returns nothing. It
        // stays null when current yields no owner.
        runComposable(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}

/** `O2.a_2.a`: the LocalViewModelStoreOwner object itself (LazyValueFactory kind 22 reads it before giving its default, null). */
val a_2.a: LocalViewModelStoreOwner get() = LocalViewModelStoreOwner
