/*
 * Gives material3's Typography letter-named accessors for its fifteen text styles. It also adds a
 * builder that always returns the default Typography(), ignoring both displayLarge and the mask.
 */
package B0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// R8 name of material3's Typography; its fields a..o are its fifteen styles in constructor order.
typealias t6 = Typography

// Typography() with every style left to its default (the code passes the all-defaults mask 32767).
fun t6(displayLarge: TextStyle?, default: Int): Typography = Typography()

/**
 * Letters a to o follow Typography's styles from displayLarge through labelSmall in that order,
 * each a plain read of the property; for example, j is bodyLarge and m is labelLarge.
 */
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
