/*
 * Gives placement code one call that places a measured child at pixel offsets with a z-index
 * inside a layout's placement block.
 */
package o1

import androidx.compose.ui.layout.Placeable

/**
 * R8's name for Placeable.PlacementScope: `e(placeable, x, y, zIndex)` places it (placeRelative, mirrored in
 * right-to-left layouts). (The compiled form's static `f(scope, placeable, x, y)`, the same with zIndex 0, has
 * no Kotlin form on a typealias: its caller calls `e`.)
 */
typealias Y_2 = Placeable.PlacementScope

fun Placeable.PlacementScope.e(placeable: Placeable?, x: Int, y: Int, zIndex: Float) {
    // The !! throws NullPointerException for a null placeable, so callers must pass a real one.
    placeable!!.placeRelative(x, y, zIndex)
}

