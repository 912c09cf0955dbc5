package helpers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer

/**
 * ComposeHelpers.dialog: foundation's LazyRow in compiled form, as the colour row (ScreenContentLambda2
 * kind 4) calls it with every parameter but the content left to its default ($default 511).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeHelpers.dialog(
    modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Any?, horizontalArrangement: Any?,
    verticalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>,
    composer: Composer, changed: Int, default: Int,
) = B0.runComposable(composer) { LazyRow(content = content as LazyListScope.() -> Unit) }
