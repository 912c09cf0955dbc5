/*
 * Exposes material3's LocalContentColor as a plain field, and its provides as an extension named
 * a, so callers can build a ProvidedValue for CompositionLocalProvider.
 */
package app.ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

// Invented name for material3's LocalContentColor holder (ContentColorKt); a is ProvidableCompositionLocal.provides.
object ContentColorLocals {
    @JvmField val localContentColor: ProvidableCompositionLocal<Color> = LocalContentColor
}

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
