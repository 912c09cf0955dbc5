/*
 * Holds the one converter that maps a Float to and from a one-dimensional animation vector, for
 * APIs that need a TwoWayConverter.
 */
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Converters (invented name): animation-core's vector converters; floatConverter is Float.VectorConverter. */
object Converters {
    @JvmField
    val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
