/*
 * Makes an element clickable with no press indication; composed gives each use site its own
 * remembered interaction source, and onClick's result is discarded.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A click handler without the ripple: clickable with no indication. */
fun Modifier.noRippleClickable(onClick: () -> Any?): Modifier = composed {
    clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) { onClick() }
}
