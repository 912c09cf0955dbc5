@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V2

import androidx.lifecycle.SavedStateHandlesVM

// R8 name of lifecycle-viewmodel-savedstate's SavedStateHandlesVM (the view model that keeps a store
// owner's SavedStateHandles; LazyValueFactory kind 24 registers its initializer).
internal typealias c_2 = SavedStateHandlesVM
