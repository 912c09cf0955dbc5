package g0

import androidx.compose.animation.core.FiniteAnimationSpec

// R8 name of animation-core's FiniteAnimationSpec, as the float spec the wide navigation rail's state
// lambda captures (LazyValueFactory's second constructor, DispatchLambda2 kind 0).
typealias j0_2 = FiniteAnimationSpec<Float>
