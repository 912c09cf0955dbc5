/*
 * Wraps the shared ad size numbers as Dp and TextUnit values, computed at each read so that later
 * size changes show through.
 */
package ads

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The shared ad sizes of AdViews.kt (enlarged by RewardAdGate on tablets) as Dp and TextUnit.
object AdDimens {
    val padding: Dp get() = horizontalPadding.dp

    /**
     * The icon reuses the media height number.
     */
    val iconSize: Dp get() = mediaHeight.dp

    // The button label's size: the remaining shared size, 22 sp and 24 sp enlarged.
    val labelTextSize: TextUnit get() = captionColor

    // The same padding under the name NativeAdContent (as NativeAdDimens) reads.
    val spacing: Dp get() = horizontalPadding.dp
}
