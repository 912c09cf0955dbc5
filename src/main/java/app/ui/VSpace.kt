/*
 * Adds a fixed vertical gap to a column by converting the integer height to dp; for example, 8
 * gives 8.dp.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A vertical gap of [height] dp between the fields of a form dialog. */
@Composable
fun VSpace(height: Int) {
    Spacer(modifier = Modifier.height(height.dp))
}
