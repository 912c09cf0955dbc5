/*
 * Holds a fixed, read-only set of the three width classes, built when ConfigDefaults first loads
 * and shared by every reader; iteration follows Compact, Medium, Expanded.
 */
package app.config

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * WindowWidthSizeClass's set of its default width classes (Compact, Medium, Expanded: a static of the companion in
 * material3-window-size-class), under the name the compiled GDPR content reads it by: GdprOrientationLambda reads it
 * in landscape before it compares the width class, which only loads that class.
 */
object ConfigDefaults {
    @JvmField
    val items: Set<WindowWidthSizeClass> =
        setOf(WindowWidthSizeClass.Compact, WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded)
}
