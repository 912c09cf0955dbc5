/*
 * Exposes the plain Modifier object as a static field for chains to build on.
 */
package app.modifier

import androidx.compose.ui.Modifier

/** Modifier's companion (ui.ModifierRoot): INSTANCE is the empty modifier a chain starts from. */
object ModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
}
