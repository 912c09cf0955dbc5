/*
 * Wraps IntrinsicMeasurable.minIntrinsicHeight as a two-argument function: the first argument is
 * cast to the measurable, and the second is converted from any Number to Int.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.layout.IntrinsicMeasurable

object MinIntrinsicHeightFunction : FunctionReferenceImpl(
    2,
    IntrinsicMeasurable::class.java,
    "minIntrinsicHeight",
    "minIntrinsicHeight(I)I",
    0,
), (Any?, Any?) -> Any? {
    override fun invoke(measurable: Any?, height: Any?): Any? =
        (measurable as IntrinsicMeasurable).minIntrinsicHeight((height as Number).toInt())
}
