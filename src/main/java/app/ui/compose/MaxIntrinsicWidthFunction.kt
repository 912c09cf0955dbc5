/*
 * Wraps IntrinsicMeasurable.maxIntrinsicWidth as a two-argument function: the first argument is
 * cast to the measurable, and the second is converted from any Number to Int.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.layout.IntrinsicMeasurable

object MaxIntrinsicWidthFunction : FunctionReferenceImpl(
    2,
    IntrinsicMeasurable::class.java,
    "maxIntrinsicWidth",
    "maxIntrinsicWidth(I)I",
    0,
), (Any?, Any?) -> Any? {
    override fun invoke(measurable: Any?, width: Any?): Any? =
        (measurable as IntrinsicMeasurable).maxIntrinsicWidth((width as Number).toInt())
}
