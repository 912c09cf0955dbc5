/*
 * Exposes material3's ListItemDefaults: its elevation as a float, and a colours builder that takes
 * a packed container colour.
 */
package app.ui.compose

import B0.colorOf
import B0.runComposable
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer

/**
 * ItemStyles (invented name): material3's ListItemDefaults; defaultSize is its Elevation (in dp), and
 * colors(containerColor) is ListItemDefaults.colors with that container colour (a packed Color).
 */
object ItemStyles {
    /**
     * .value strips the Dp wrapper and leaves the number of dp.
     */
    @JvmField val defaultSize: Float = ListItemDefaults.Elevation.value

    @JvmStatic
    fun colors(containerColor: Long, composer: Composer): ListItemColors {
        // Set only inside the block below; the !! on return throws if that block did not run.
        var colors: ListItemColors? = null
        runComposable(composer) { colors = ListItemDefaults.colors(containerColor = colorOf(containerColor)) }
        return colors!!
    }
}
