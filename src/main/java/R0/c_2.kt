/*
 * Static fields for the alignments the layouts use: two-dimensional ones for boxes, vertical ones
 * for rows and horizontal ones for columns. Each field's type limits which layouts it can be
 * passed to.
 */
package R0

import androidx.compose.ui.Alignment

/**
 * R8's name for Alignment's companion (the alignments the code uses). The letters were matched by the measure
 * policies they go to (box: 2-D; row: vertical; column and align(): horizontal), the `$changed` bits (the
 * defaults Start and Top give 0) and the source twins of the same screens (the "n / 255" counter is
 * `align(Alignment.End).padding(end = 30.dp)` in QrFormContent).
 */
object c_2 {
    /** TopStart, Box's default. */
    @JvmField val c: Alignment = Alignment.TopStart
    /**
     * Centred horizontally, at the top.
     */
    @JvmField val d: Alignment = Alignment.TopCenter
    @JvmField val g: Alignment = Alignment.CenterStart
    /**
     * Centred on both axes.
     */
    @JvmField val i: Alignment = Alignment.Center
    /** BottomStart: the tab indicator (fillMaxWidth, wrapContentSize(BottomStart), offset, width). */
    @JvmField val o: Alignment = Alignment.BottomStart
    /** Top, Row's default. */
    @JvmField val B: Alignment.Vertical = Alignment.Top
    /**
     * Centres a row's children on the vertical axis.
     */
    @JvmField val C: Alignment.Vertical = Alignment.CenterVertically
    /** Start, Column's default. */
    @JvmField val L: Alignment.Horizontal = Alignment.Start
    @JvmField val M: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * End follows layout direction: right in left-to-right layouts and left in right-to-left ones.
     */
    @JvmField val Q: Alignment.Horizontal = Alignment.End
}
