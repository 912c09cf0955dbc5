/*
 * Wraps content in the app's light theme. The same LightThemeColors object feeds both the
 * LocalThemeColors composition local and a material3 light scheme, so custom components and
 * Material components read matching colours.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import theme.LightThemeColors
import theme.LocalThemeColors

/**
 * The app's theme (R8 name w4.c_2.a): it provides the app's colours ([theme.ThemeColors] through
 * [LocalThemeColors]) and a material3 colour scheme made from them around [content].
 * The callers pass two flags: the first is true for the launch and GDPR screens and for the terms,
 * crop and import dialogs, the second false for the unlock and congratulation screens; what the
 * original did with them cannot be read from the callers, and they choose nothing here.
 */
@Composable
fun AppTheme(firstFlag: Boolean, secondFlag: Boolean = false, content: @Composable () -> Unit) {
    val colors = LightThemeColors
    // The text colour serves as both onBackground and onSurface, and card becomes surfaceVariant;
    // scheme slots not named here keep lightColorScheme's defaults.
    val scheme = lightColorScheme(
        primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background,
        onBackground = colors.text, surface = colors.surface, onSurface = colors.text,
        surfaceVariant = colors.card, onSurfaceVariant = colors.secondaryText, outlineVariant = colors.divider,
    )
    CompositionLocalProvider(LocalThemeColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/**
 * These aliases let code in this package use the theme package's type and composition local
 * without importing them.
 */
typealias ThemeColors = theme.ThemeColors

val LocalThemeColors get() = theme.LocalThemeColors
