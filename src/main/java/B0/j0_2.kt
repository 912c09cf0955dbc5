/*
 * Exposes the colour scheme composition local as the field a, so callers read the current
 * ColorScheme through it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

// R8 name of material3's ColorSchemeKt: a is LocalColorScheme.
object j0_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
