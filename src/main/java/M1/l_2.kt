/*
 * Exposes the underline decoration through a short companion property.
 */
package M1

import androidx.compose.ui.text.style.TextDecoration

/** R8's name for TextDecoration; of its companion's constants the code reads `c`, Underline. */
typealias l_2 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
