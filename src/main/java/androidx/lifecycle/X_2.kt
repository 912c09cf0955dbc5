package androidx.lifecycle

// R8 name of lifecycle-viewmodel-savedstate's SavedStateViewModelFactory: the navigation back stack entry's
// default factory (its lazy, LazyValueFactory kind 23, builds it without arguments).
typealias X_2 = SavedStateViewModelFactory
