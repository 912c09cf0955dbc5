package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The invented name NativeAdContent's slider thumb (kind 0) gives foundation's MutableInteractionSource. */
typealias InteractionTracker = MutableInteractionSource
