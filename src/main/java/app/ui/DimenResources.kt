/*
 * Reads a dimension resource for callers holding only a Composer: the lambda writes the dp value
 * into a captured local while running in that composer, and 0f is returned if it never runs.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource

/** A dimension resource in dp as the compiled-form code reads it: dimensionResource(id).value. */
object DimenResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dimension(id: Int, composer: Composer): Float {
        var value = 0f
        val read: @Composable () -> Unit = { value = dimensionResource(id).value }
        (read as (Composer, Int) -> Unit)(composer, 0)
        return value
    }
}
