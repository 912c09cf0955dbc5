/*
 * An initializer that creates a new saved-state handles view model on every call, ignoring both
 * the creation extras and its kind. The suppression lets this code reach the library-internal
 * class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V2

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras

// R8 name of the initializer lambda of SavedStateHandleSupport's savedStateHandlesVM factory
// (initializer { SavedStateHandlesVM() }), built as b_2(kind); kind 0 is that initializer.
internal class b_2(val kind: Int) : (CreationExtras) -> SavedStateHandlesVM {
    override fun invoke(extras: CreationExtras): SavedStateHandlesVM = SavedStateHandlesVM()
}
