/*
 * Defines the app's single colour set, its alias names and the composition local that carries it.
 * Alias getters read the ten constructor colours; the long fields are packed once when an instance
 * is built. LightThemeColors is the local's default. ThemeColors.current, AppTheme.current and the
 * local's other names all read one static local, so a value a theme provides reaches all of them,
 * and changing it recomposes everything under the provider.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colour set (R8 name w4.b_2), provided by the app theme (w4.c_2.a, [app.ui.theme.AppTheme])
 * through [LocalThemeColors]. The callers reach it under several packages (w4, app.theme, app.ui.compose,
 * app.ui.theme, app.util, app.ui.util2: typealiases of this class) and call the same colours by several
 * names; each colour has one main property here and the other names hand on to it:
 * - primary: primaryColor, buttonColor, and the compiled form's a and p;
 * - background: backgroundColor, mainSurfaceColor; surface: surfaceColor; card: cardColor, cardBackground;
 * - text: textColor, textPrimary, contentColor, bodyTextColor, the icon tints, and the compiled form's e;
 * - divider: dividerColor; secondaryText and scrollbarColor stand alone.
 * The compiled-form code (Kotlin and Java) reads the R8 fields a, e, p and the icon tints as packed
 * Color longs, so those are stored as longs; every other name is a Color.
 * The app draws its screens on light backgrounds with dark fixed text colours (#181818, #424242), so
 * the set is a light one: no caller picks a dark set.
 */
@Immutable
class ThemeColors(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val surface: Color,
    val card: Color,
    val text: Color,
    val secondaryText: Color,
    val accent: Color,
    val divider: Color,
    val scrollbarColor: Color,
) {
    /**
     * These are computed getters, not copies, so each alias always equals its main colour on the
     * same instance.
     */
    val primaryColor: Color get() = primary
    val buttonColor: Color get() = primary
    val backgroundColor: Color get() = background
    val mainSurfaceColor: Color get() = background
    val surfaceColor: Color get() = surface
    val cardColor: Color get() = card
    val cardBackground: Color get() = card
    val textColor: Color get() = text
    val textPrimary: Color get() = text
    val contentColor: Color get() = text
    val bodyTextColor: Color get() = text
    val dividerColor: Color get() = divider

    // The compiled form's fields: a the primary colour (gradient border), e the text colour, p the
    // button colour; and the toolbar icon tints, all in the text colour.
    @JvmField val a: Long = primary.packed()
    @JvmField val e: Long = text.packed()
    @JvmField val p: Long = primary.packed()
    @JvmField val headerIconTint: Long = text.packed()
    @JvmField val moreIconTint: Long = text.packed()
    @JvmField val dismissIconTint: Long = text.packed()
    @JvmField val closeIconTint: Long = text.packed()

    companion object {
        /** The colours of the theme around the caller. */
        val current: ThemeColors
            @Composable @ReadOnlyComposable get() = LocalThemeColors.current

        // Static reads of the light set's primary and onPrimary, as packed longs, for the compiled-form
        // text calls that use them outside any theme read.
        val primary: Long get() = LightThemeColors.primary.packed()
        // Both always read LightThemeColors, not the set a theme provides, and they repack it on
        // every read.
        val onPrimary: Long get() = LightThemeColors.onPrimary.packed()
    }
}

/**
 * An sRGB Color keeps its ARGB in the high 32 bits, so primary 0xFF18A25F packs to
 * 0xFF18A25F00000000, a negative long.
 */
private fun Color.packed(): Long = value.toLong()

/** The app's colours: brand green buttons, white screens, near-black text. */
val LightThemeColors = ThemeColors(
    primary = Color(0xFF18A25F),
    onPrimary = Color.White,
    background = Color.White,
    surface = Color.White,
    card = Color(0xFFF0F0F0),
    text = Color(0xFF181818),
    secondaryText = Color(0xFF757575),
    accent = Color(0xFF00A2FF),
    divider = Color(0xFFE0E0E0),
    scrollbarColor = Color(0xFF8E8E93),
)

/** The local the app theme provides the colours through. */
val LocalThemeColors = staticCompositionLocalOf { LightThemeColors }

/** The same local under the name PermissionActivity reads it by. */
val LocalDesignSystem get() = LocalThemeColors

/**
 * Both names stand for the same class, so values pass between them without conversion.
 */
typealias AppColors = ThemeColors
typealias ThemeConfig = ThemeColors

/** The local under the names the compiled-form code reads it by (composer.k(ThemeLocals.LocalAppColors)). */
object ThemeLocals {
    /**
     * This is the same object as LocalThemeColors, so a value provided under one name reaches
     * readers of every name.
     */
    @JvmField val LocalAppColors = LocalThemeColors
}

object ThemeColorsHost {
    /**
     * Another static field that holds the same local for Java readers.
     */
    @JvmField val localThemeColors = LocalThemeColors
}

/** `AppTheme.current`: the colours of the theme around the caller. */
object AppTheme {
    val current: ThemeColors
        /**
         * Reads the same local as ThemeColors.current. This object is not app.ui.theme.AppTheme,
         * which AlertDialogHost calls.
         */
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current
}
