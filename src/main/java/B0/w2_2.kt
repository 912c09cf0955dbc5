/*
 * Gives the scaffold's FabPlacement a short accessor a that reads the Int left edge of its
 * floating action button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package B0

import androidx.compose.material3.FabPlacement

// R8 name of material3's FabPlacement (internal in the library, reached as the app did): where the scaffold places
// its floating action button; a is its left edge.
typealias w2_2 = FabPlacement

val FabPlacement.a: Int get() = left
