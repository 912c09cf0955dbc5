package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** InteractionSource (invented package), as the code remembers it for a clickable: foundation's MutableInteractionSource. */
typealias InteractionSource = MutableInteractionSource
