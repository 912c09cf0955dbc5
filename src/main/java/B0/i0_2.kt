package B0

import androidx.compose.material3.ColorScheme

// R8 name of material3's ColorScheme.
typealias i0_2 = ColorScheme

// The ColorScheme constructor as the code calls it (LazyValueFactory kind 3, the light default): the
// 48 packed colours of the library version the app was built with, in its order (primary ... scrim,
// surfaceBright, surfaceDim, the five surfaceContainers, then the twelve fixed colours). The library on
// the class path has no fixed colours, so those are dropped.
fun i0_2(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
    inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
    onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long,
): ColorScheme = ColorScheme(
    colorOf(primary), colorOf(onPrimary), colorOf(primaryContainer), colorOf(onPrimaryContainer), colorOf(inversePrimary),
    colorOf(secondary), colorOf(onSecondary), colorOf(secondaryContainer), colorOf(onSecondaryContainer), colorOf(tertiary),
    colorOf(onTertiary), colorOf(tertiaryContainer), colorOf(onTertiaryContainer), colorOf(background), colorOf(onBackground),
    colorOf(surface), colorOf(onSurface), colorOf(surfaceVariant), colorOf(onSurfaceVariant), colorOf(surfaceTint),
    colorOf(inverseSurface), colorOf(inverseOnSurface), colorOf(error), colorOf(onError), colorOf(errorContainer),
    colorOf(onErrorContainer), colorOf(outline), colorOf(outlineVariant), colorOf(scrim), colorOf(surfaceBright),
    colorOf(surfaceContainer), colorOf(surfaceContainerHigh), colorOf(surfaceContainerHighest), colorOf(surfaceContainerLow),
    colorOf(surfaceContainerLowest), colorOf(surfaceDim),
)
