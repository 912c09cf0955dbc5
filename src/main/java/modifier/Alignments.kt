/*
 * Holds the alignment values that layouts pass.
 */
package modifier

import androidx.compose.ui.Alignment

/**
 * Alignment's companion, the alignments the code uses: boxAlignment TopStart (Box's default); rowAlignment
 * CenterVertically (passed explicitly, `$changed` 0x30, for an icon beside a column of text); columnAlignment
 * CenterHorizontally (passed explicitly, `$changed` 54, for a column whose children take 70 % of the width).
 */
object Alignments {
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    /**
     * Each child is centred in the row's height: a 20 px icon in a 48 px row sits 14 px from the
     * top.
     */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
}
