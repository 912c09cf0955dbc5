package g0

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * R8's name for an animation spec the code holds and hands back as it is (DispatchLambda2 kind 0 returns it from a
 * two-argument lambda, as a SizeTransform's size animation spec `{ _, _ -> spec }`): animation-core's
 * FiniteAnimationSpec.
 */
typealias j0_2 = FiniteAnimationSpec<*>
