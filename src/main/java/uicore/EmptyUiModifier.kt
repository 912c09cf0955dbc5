/*
 * Exposes the empty Modifier as a static field for Java callers.
 */
package uicore

import androidx.compose.ui.Modifier

/** The empty Modifier (its companion, R0.o_2.c). */
object EmptyUiModifier {
    @JvmField
    val instance: Modifier = Modifier
}
