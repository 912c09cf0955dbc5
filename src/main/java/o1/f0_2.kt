/*
 * Finds a node's bounds in its own coordinates: it takes the node's bounds in the window and maps
 * both corners back into local space.
 */
package o1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * o1.f0_2 (R8 name of a merged static class of compose-ui's layout code). `f(coordinates)`: the visible
 * bounds in the coordinates' own space (foundation's visibleBounds: the window bounds, clipped by the
 * parents, mapped back through windowToLocal).
 */
object f0_2 {
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): Rect {
        val boundsInWindow = coordinates.boundsInWindow()
        // Only topLeft and bottomRight are mapped, so the result stays axis-aligned. For example,
        // window bounds (100,200)-(300,400) for an unrotated node placed at (100,200) give
        // (0,0)-(200,200).
        return Rect(coordinates.windowToLocal(boundsInWindow.topLeft), coordinates.windowToLocal(boundsInWindow.bottomRight))
    }
}
