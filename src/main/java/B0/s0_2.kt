/*
 * Exposes the content colour composition local as a: the Color that content draws in unless it is
 * told otherwise.
 */
package B0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

// R8 name of material3's ContentColorKt: a is LocalContentColor.
object s0_2 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
