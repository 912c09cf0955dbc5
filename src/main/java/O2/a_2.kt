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
        runComposable(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}
