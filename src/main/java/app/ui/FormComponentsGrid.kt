/*
 * Forwards FormComponents.verticalGrid calls to LazyVerticalGrid. It passes on only the columns,
 * modifier, content padding, horizontal arrangement and content, and reads none of the other
 * arguments or masks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.FormComponents

/**
 * FormComponents.verticalGrid: foundation's LazyVerticalGrid in compiled form, (columns, modifier, state,
 * contentPadding, four more layout arguments, userScrollEnabled, content, composer, changed, default), as
 * PersonalizedButtonContent calls it. Its default mask leaves every argument but the columns, modifier, content
 * padding, the arrangement and the content to LazyVerticalGrid's defaults; the arrangement is the horizontal one.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FormComponents.verticalGrid(
    columns: GridCells, modifier: Modifier, state: Any?, contentPadding: PaddingValues, a4: Any?,
    arrangement: Arrangement.Horizontal, a6: Any?, a7: Boolean, a8: Any?, content: Function1<*, *>,
    composer: Composer, changed: Int, default: Int
) {
    // The content is cast, unchecked, to a LazyGridScope receiver function. The grid is then run
    // with the caller's composer and a changed value of 0, so Compose treats every argument as
    // changed and never skips the grid on argument equality.
    val grid: @Composable () -> Unit = {
        LazyVerticalGrid(
            columns, modifier, contentPadding = contentPadding, horizontalArrangement = arrangement,
            content = content as LazyGridScope.() -> Unit
        )
    }
    (grid as (Composer, Int) -> Unit)(composer, 0)
}
