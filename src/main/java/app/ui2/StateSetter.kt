/*
 * Acts as a single callback chosen by kind. When kind is 0 it copies primary into both scale axes
 * and secondary into alpha on a graphics layer. For any other kind it writes an IntSize's width
 * and height into two int states.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

class StateSetter(
    val primary: State<*>,
    val secondary: State<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        if (kind == 0) {
            // The casts throw ClassCastException when the target or the states don't match the
            // chosen kind.
            target as GraphicsLayerScope
            target.scaleX = (primary.value as Number).toFloat()
            target.scaleY = (primary.value as Number).toFloat()
            target.alpha = (secondary.value as Number).toFloat()
        } else {
            // For example, IntSize(320, 240) sets primary to 320 and secondary to 240.
            val size = target as IntSize
            (primary as MutableIntState).intValue = size.width
            (secondary as MutableIntState).intValue = size.height
        }
    }
}
