/*
 * Chains either a layout-id modifier or a position callback after the given modifier. The untyped
 * callback is cast to receive the node's LayoutCoordinates each time positioning reports them.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** R8's name for a class holding LayoutIdKt and OnGloballyPositionedModifierKt. */
object a_2 {
    /** layoutId(id) */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** onGloballyPositioned { coordinates -> … } */
    @JvmStatic fun d(modifier: Modifier, onPositioned: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onPositioned as (LayoutCoordinates) -> Unit
        return modifier.onGloballyPositioned(block)
    }
}
