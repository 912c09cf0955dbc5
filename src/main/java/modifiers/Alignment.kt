package modifiers

import androidx.compose.ui.BiasAlignment

/** BiasAlignment.Horizontal (a horizontal alignment by its bias, -1 start to 1 end). */
typealias Alignment = BiasAlignment.Horizontal
