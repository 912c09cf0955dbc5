/*
 * Exposes the Modifier companion as a Java static field, so modifier chains can start from it.
 */
package modifiers

import androidx.compose.ui.Modifier

/** Modifier's companion: `instance` is the empty modifier a chain starts from. */
object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}
