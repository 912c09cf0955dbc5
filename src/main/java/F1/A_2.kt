/*
 * Gives short accessors for a resource font's id and variation settings, and for the list inside
 * those settings, for the font loading code.
 */
package F1

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.ResourceFont

// Compose's ResourceFont under its R8 name: a is its resource id, c its variation settings.
typealias A_2 = ResourceFont

val ResourceFont.a: Int get() = resId
val ResourceFont.c: FontVariation.Settings get() = variationSettings

// The settings' list.
val FontVariation.Settings.a: List<FontVariation.Setting> get() = settings
