/*
 * Graphics-layer block for a dropdown menu: each call sets scale X and Y, alpha and transform
 * origin on the layer. Outside inspection mode scale and alpha come from their animated states. In
 * inspection mode they are fixed values chosen by whether the transition's target state is
 * expanded.
 */
package B0

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * R8 name of material3's dropdown menu layer block (DropdownMenuContent's graphicsLayer { }): the menu's scale and
 * alpha from their animations, or, in inspection mode, fixed from the expanded state's target (scale 1 or 0.8,
 * alpha 1 or 0); its transform origin from [transformOriginState].
 */
class a3_2(
    @JvmField val inInspectionMode: Boolean,
    @JvmField val expandedStates: MutableTransitionState<*>,
    @JvmField val transformOriginState: MutableState<*>,
    @JvmField val scale: State<*>,
    @JvmField val alpha: State<*>,
) : P4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        val expanded = expandedStates.targetState as Boolean
        // In inspection mode a collapsed target gives scale 0.8 and alpha 0, and an expanded one
        // gives 1 and 1. Reading through Number accepts any numeric state value.
        val scaleValue = if (!inInspectionMode) (scale.value as Number).toFloat() else if (expanded) 1.0f else 0.8f
        layer.scaleX = scaleValue
        layer.scaleY = scaleValue
        layer.alpha = if (!inInspectionMode) (alpha.value as Number).toFloat() else if (expanded) 1.0f else 0.0f
        // transformOriginState must hold a TransformOrigin, and the expanded states' target a
        // Boolean, or the casts throw.
        layer.transformOrigin = transformOriginState.value as TransformOrigin
        return Unit
    }
}
