/*
 * Inside a constrainAs block, reads the four edge anchorables used for linking and sets the width
 * and height dimensions. b and a assign the scope's properties, so a later call replaces an
 * earlier one.
 */
package T1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// R8 name of constraintlayout-compose's ConstrainScope (the receiver of a constrainAs block):
// d start, e top, f end, g bottom; b sets the width, a the height.
typealias a_2 = ConstrainScope

val a_2.d: VerticalAnchorable get() = start

val a_2.e: HorizontalAnchorable get() = top

val a_2.f: VerticalAnchorable get() = end

val a_2.g: HorizontalAnchorable get() = bottom

fun a_2.b(width: Dimension) { this.width = width }

fun a_2.a(height: Dimension) { this.height = height }
