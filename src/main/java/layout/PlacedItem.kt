/*
 * Names Placeable and adds placement with a z-index.
 */
package layout

import androidx.compose.ui.layout.Placeable

// Compose's Placeable (measured child) under the name the compiled-form code casts to; width and
// height are Placeable's. placeWithZIndex is PlacementScope's place(x, y, zIndex).
typealias PlacedItem = Placeable

/**
 * It must run inside a placement block; a child with zIndex 1f draws above one with 0f, whatever
 * order they were placed in.
 */
fun Placeable.PlacementScope.placeWithZIndex(placeable: Placeable, x: Int, y: Int, zIndex: Float) =
    placeable.place(x, y, zIndex)
