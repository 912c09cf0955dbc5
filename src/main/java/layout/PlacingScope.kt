/*
 * Places a measured child from a static call that takes the placement scope as its first argument.
 */
package layout

import androidx.compose.ui.layout.Placeable

// Placeable.PlacementScope's placing members as the compiled form calls them, with the scope first
// (the code casts its receiver to Placeable.PlacementScope): place/placeAt(scope, placeable, x, y) is
// place, placeRelativeAt is placeRelative.
object PlacingScope {
    /**
     * x and y are used as given, with no mirroring in right-to-left layouts.
     */
    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    /**
     * A second name for the same absolute placement as place.
     */
    @JvmStatic fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    /**
     * placeRelative mirrors x in right-to-left layouts: in a 100 px parent, a 30 px child at x 10
     * lands at x 60.
     */
    @JvmStatic fun placeRelativeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
}
