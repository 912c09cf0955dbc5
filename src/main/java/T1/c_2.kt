/*
 * Links an element's edge to another anchor with the default zero margin and zero gone margin. The
 * parameter types allow vertical edges to link only to vertical anchors and horizontal edges only
 * to horizontal ones.
 */
package T1

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// R8 name of constraintlayout-compose's anchorable links with their default margins (linkTo$default):
// b links a vertical anchorable to a vertical anchor, a a horizontal one to a horizontal anchor.
object c_2 {
    @JvmStatic
    fun b(anchorable: VerticalAnchorable, anchor: e_2) = anchorable.linkTo(anchor)

    @JvmStatic
    fun a(anchorable: HorizontalAnchorable, anchor: d_2) = anchorable.linkTo(anchor)
}
