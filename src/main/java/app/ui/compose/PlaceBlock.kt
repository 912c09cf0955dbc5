/*
 * Places one child that has already been measured when its layout is placed.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable

// The placement lambda of a layout that wraps one measured child (MeasureLambda, material3's exposedDropdownSize):
// the child at the origin. kind is the merged lambda's case; kind 1, the one the code builds, is this placement.
class PlaceBlock(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // place, not placeRelative, so the child stays at the left edge even in a right-to-left
        // layout.
        with(scope) { placeable.place(0, 0) }
    }
}
