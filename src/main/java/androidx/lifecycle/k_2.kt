package androidx.lifecycle

/** k_2 (R8 name) is HasDefaultViewModelProviderFactory, whose defaultViewModelCreationExtras the code reads. */
typealias k_2 = HasDefaultViewModelProviderFactory
