/*
 * Holds the alignments the layouts use as static fields, so Java reads them without Alignment's
 * companion.
 */
package ui

import androidx.compose.ui.Alignment

/**
 * Alignment's companion, the alignments the code uses: topStart (Box's default), start (Column's default,
 * `$changed` 0), centerHorizontally, centerVertically, and horizontalAlign, the icon's align() in its column
 * (CenterHorizontally).
 */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    /**
     * The same value as centerHorizontally under a second name; topStart likewise equals
     * BoxAlignment.defaultAlignment.
     */
    @JvmField val horizontalAlign: Alignment.Horizontal = Alignment.CenterHorizontally
}
