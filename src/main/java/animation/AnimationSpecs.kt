/*
 * Builds a Float spring spec, where each set bit in default picks the library value: 1 for
 * damping, 2 for stiffness, 4 for threshold. For example, default 3 with threshold 0.5f keeps that
 * threshold but uses no-bounce damping and medium stiffness.
 */
package animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * AnimationSpecs (invented name): animation-core's spec builders in compiled form. spring(dampingRatio,
 * stiffness, visibilityThreshold, default) is spring(...) for Float values, each argument whose bit is set in
 * default left to spring's own default (no bounce, medium stiffness, no threshold).
 */
object AnimationSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, default: Int): SpringSpec<Float> =
        spring(
            if (default and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (default and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (default and 4 != 0) null else visibilityThreshold,
        )
}
