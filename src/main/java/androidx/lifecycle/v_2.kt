package androidx.lifecycle

/** v_2 (R8 name) is LifecycleOwner: the owner PairedLambda kind 2 hands to the lifecycle observer composable. */
typealias v_2 = LifecycleOwner
