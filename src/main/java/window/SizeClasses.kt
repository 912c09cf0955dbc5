/*
 * Holds the WindowWidthSizeClass companion in a static field, so Compact, Medium and Expanded are
 * reached through all.
 */
package window

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

// WindowWidthSizeClass's companion (its Compact, Medium and Expanded), which the compiled form reads before
// comparing a class's value with Compact's.
object SizeClasses {
    @JvmField val all: WindowWidthSizeClass.Companion = WindowWidthSizeClass
}
