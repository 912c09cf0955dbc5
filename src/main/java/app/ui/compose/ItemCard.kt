/*
 * Draws material3's Snackbar for the given data and lets callers pass its colours as packed longs.
 */
package app.ui.compose

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import B0.colorOf
import B0.runComposable

// Invented name of material3's Snackbar(snackbarData, ...) in compiled form, as SnackbarHost's default snackbar
// (SlotLambda kind 0) calls it: the data, modifier, shape and the five colours (0L where the call leaves a colour to
// its default), handed on to the real composable.
object ItemCard {
    @JvmStatic
    fun draw(
        data: ItemKey, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, actionColor: Long,
        actionContentColor: Long, dismissActionContentColor: Long, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // A null modifier or shape, and any colour passed as 0L, fall back to Modifier and
        // SnackbarDefaults; every other long goes through colorOf. Example: containerColor 0L
        // gives SnackbarDefaults.color, while a non-zero contentColor is used as passed.
        Snackbar(
            data,
            modifier ?: Modifier,
            shape = shape ?: SnackbarDefaults.shape,
            containerColor = if (containerColor == 0L) SnackbarDefaults.color else colorOf(containerColor),
            contentColor = if (contentColor == 0L) SnackbarDefaults.contentColor else colorOf(contentColor),
            actionColor = if (actionColor == 0L) SnackbarDefaults.actionColor else colorOf(actionColor),
            actionContentColor = if (actionContentColor == 0L) SnackbarDefaults.actionContentColor else colorOf(actionContentColor),
            dismissActionContentColor = if (dismissActionContentColor == 0L) SnackbarDefaults.dismissActionContentColor
            else colorOf(dismissActionContentColor),
        )
    }
}
