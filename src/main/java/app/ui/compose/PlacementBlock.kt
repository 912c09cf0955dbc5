/*
 * Places two Placeables inside a placement scope: the first at (firstX, firstY), the second at
 * secondX with a y read from ref only at invoke time.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlacementBlock(
    @JvmField val firstPlaceable: Placeable,
    @JvmField val firstX: Int,
    @JvmField val firstY: Int,
    @JvmField val secondPlaceable: Placeable,
    @JvmField val secondX: Int,
    @JvmField val ref: Ref.IntRef,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as Placeable.PlacementScope
        with(scope) {
            firstPlaceable.place(firstX, firstY)
            // The y is taken from ref.element now, so a write to ref after construction still
            // takes effect.
            secondPlaceable.place(secondX, ref.element)
        }
        return Unit
    }
}
