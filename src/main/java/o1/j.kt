/*
 * Exposes three ContentScale constants as Java static fields for image composables that take a
 * scaling mode.
 */
package o1

import androidx.compose.ui.layout.ContentScale

/**
 * R8's name for ContentScale's companion (its constants in declaration order: a Crop, b Fit, c FillHeight,
 * d FillWidth, e Inside, f None, g FillBounds); the code reads a, c and f.
 */
object j {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val f: ContentScale = ContentScale.None
}
