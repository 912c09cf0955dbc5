/*
 * Holds the shared horizontally scrolling row: full width, 10 dp of padding on every side, 10 dp
 * between items, and items centred vertically.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Layout pieces the result forms share. [ScrollableList] is the horizontally scrolling row the
 * barcode form's option list (UiSlotContent variant 0, inside its card) lays its items in.
 */
object Dimens {
    /**
     * The caller's modifier is extended, not replaced, so fillMaxWidth is appended after whatever
     * it already holds.
     */
    @Composable
    fun ScrollableList(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
        // The caller's LazyListScope builder is passed through unchanged as the row's content.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
