/*
 * The empty Modifier as a static field, the same value as BaseModifier.instance.
 */
package ui

import androidx.compose.ui.Modifier

/** Modifier's companion: `instance` is the empty modifier a chain starts from. */
object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
