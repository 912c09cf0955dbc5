/*
 * Holds three Compose alignment constants as JVM static fields, so Java layout code can hand them
 * straight to Box, Row and Column measure policies.
 */
package modifiers

import androidx.compose.ui.BiasAlignment

/**
 * Alignment's companion, the alignments the code uses: topStart (Box's default), centerVertically, and
 * defaultHorizontal, Start (Column's default).
 */
object Alignments {
    @JvmField val topStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    /**
     * Alignment.Start is declared only as Alignment.Horizontal, so the cast throws
     * ClassCastException during object init if it is another implementation.
     */
    @JvmField val defaultHorizontal: BiasAlignment.Horizontal = androidx.compose.ui.Alignment.Start as BiasAlignment.Horizontal
}
