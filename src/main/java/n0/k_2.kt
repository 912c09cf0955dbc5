/*
 * Exposes Arrangement constants as JVM static fields, so Java code can pass them to row and column
 * measure policies without going through the Arrangement object.
 */
package n0

import androidx.compose.foundation.layout.Arrangement

/**
 * R8's name for the Arrangement object, its fields in declaration order: a Start, b End, c Top, (d Bottom),
 * e Center, f SpaceEvenly, g SpaceBetween. Start and Top are the Row and Column defaults (`$changed` 0 where they
 * are passed); e, f and g go to rows and columns alike.
 */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    /**
     * Top is typed Vertical, so it fits only Column measure policies, just as a and b fit only
     * rows.
     */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /**
     * Center, SpaceEvenly and SpaceBetween are typed HorizontalOrVertical, which is why they fit
     * both parameter types.
     */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
