/*
 * Reads a window size class's width and height categories as plain Ints from 0 to 2, for code that
 * compares numbers instead of class instances.
 */
package E0

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import window.value

/**
 * R8's name for material3's WindowSizeClass (its stand-in in stubs/); `a` is the width class as the compiled
 * code holds it, an Int: 0 Compact, 1 Medium, 2 Expanded.
 */
typealias b_2 = WindowSizeClass

val WindowSizeClass.a: Int
    get() = widthSizeClass.value

/** `b`: the height class as the compiled code holds it, an Int: 0 Compact, 1 Medium, 2 Expanded. */
val WindowSizeClass.b: Int
    get() = when (heightSizeClass) {
        // Any height class that is neither Compact nor Medium falls to 2.
        androidx.compose.material3.windowsizeclass.WindowHeightSizeClass.Compact -> 0
        androidx.compose.material3.windowsizeclass.WindowHeightSizeClass.Medium -> 1
        else -> 2
    }
