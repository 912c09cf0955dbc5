package B0

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

// R8 name of material3's TooltipState, with the members the tooltip's gesture handling calls under R8's letters.
typealias n6 = TooltipState

/** TooltipState.show(mutatePriority). */
suspend fun TooltipState.b(mutatePriority: MutatePriority) = show(mutatePriority)

/** TooltipState.isVisible. */
fun TooltipState.a(): Boolean = isVisible
