/*
 * Gives TabPosition accessors a and b that return its left edge and its width as plain dp floats.
 */
package B0

import androidx.compose.material3.TabPosition

// R8 name of material3's TabPosition: a is its left edge, b its width (dp values as floats).
typealias x5_2 = TabPosition

val TabPosition.a: Float get() = left.value
val TabPosition.b: Float get() = width.value
