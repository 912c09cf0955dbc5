/*
 * Gives Java-shaped code the window's width class as a plain Int through widthClass.
 */
package sizing

import E0.a
import androidx.compose.material3.windowsizeclass.WindowSizeClass

// WindowSize (invented name): material3's WindowSizeClass (E0.b_2); widthClass is its width class as the compiled
// code holds it, an Int (E0's a: 0 Compact, 1 Medium, 2 Expanded).
typealias WindowSize = WindowSizeClass

val WindowSizeClass.widthClass: Int get() = a
