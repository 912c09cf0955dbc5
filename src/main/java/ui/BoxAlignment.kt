/*
 * Exposes Alignment.TopStart as a static field for Java Box calls.
 */
package ui

import androidx.compose.ui.Alignment

/** Box's default content alignment, TopStart. */
object BoxAlignment {
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
}
