/*
 * Adapts a ContentLambda into the LazyGridScope builder a lazy grid takes, applying it to
 * whichever grid scope runs the returned lambda.
 */
package app.widgets

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.theme.AppColors
import app.ui.compose.ContentLambda

/**
 * The language grid's cells (ContentSection): the grid builder of ContentLambda kind 2, one cell (app.ui.TabItemContent)
 * per code in [codes], showing its name from [names] (parallel), bordered in the accent colour while it is the selected code.
 */
@Suppress("UNCHECKED_CAST")
fun ChoiceGridContent(
    codes: Array<String>,
    selectedState: MutableState<*>,
    colors: AppColors,
    names: Array<String>,
    largeText: Boolean,
): LazyGridScope.() -> Unit {
    // The cast is unchecked: a state holding a non-String value passes here and fails only where
    // its value is read as a String.
    val grid = ContentLambda(codes, selectedState as MutableState<String>, colors, names, largeText)
    return { grid(this) }
}
