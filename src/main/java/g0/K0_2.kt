/*
 * Exposes the Float vector converter as a Java field, for animation calls such as H0_2.c that need
 * a TwoWayConverter for floats.
 */
package g0

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** R8's name for VectorConvertersKt: `a` is Float.VectorConverter. */
object K0_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
