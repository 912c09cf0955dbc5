/*
 * Invoked with a placement scope, this places the measured parts of a field inside a layout of the
 * given width and height. Background and overlay sit at the origin. The label is centred between
 * the insets at y = height - baselineOffset, and the trailing icon is bottom-aligned at x 0. The
 * suffix is placed only when trailingIconOffset is present.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.compose

import n0.a
import n0.d
import o1.c
import o1.d
import o1.e
import o1.getLayoutDirection
import B0.a

class MenuLayoutAction(
    @JvmField val backgroundPlaceable: o1.Z_2,
    @JvmField val overlayPlaceable: o1.Z_2,
    @JvmField val labelPlaceable: o1.Z_2,
    @JvmField val width: Int,
    @JvmField val insets: n0.c0_2,
    @JvmField val scope: o1.j0_2,
    @JvmField val height: Int,
    @JvmField val baselineOffset: Int,
    @JvmField val trailingIconPlaceable: o1.Z_2,
    @JvmField val trailingIconOffset: B0.w2_2?,
    @JvmField val suffixPlaceable: o1.Z_2?,
    @JvmField val suffixBaseline: Int?,
) : P4.c_2 {
    override fun invoke(arg: Any?): Any? {
        val placementScope = arg as o1.Y_2
        placementScope.e(backgroundPlaceable, 0, 0, 0.0f)
        placementScope.e(overlayPlaceable, 0, 0, 0.0f)

        // Centers the label within the space left between the horizontal insets
        val textX = (this.insets.a(this.scope, this.scope.getLayoutDirection()) +
            (this.width - labelPlaceable.c) -
            this.insets.d(this.scope, this.scope.getLayoutDirection())) / 2
        placementScope.e(labelPlaceable, textX, this.height - this.baselineOffset, 0.0f)
        // The icon's y is height minus its d: with height 56 and d 24 it lands at y 32.
        placementScope.e(trailingIconPlaceable, 0, this.height - trailingIconPlaceable.d, 0.0f)

        // suffixBaseline must be non-null whenever trailingIconOffset is, or the !! throws. The
        // suffix's x comes from the offset's a.
        trailingIconOffset?.let { offset ->
            placementScope.e(suffixPlaceable, offset.a, this.height - this.suffixBaseline!!, 0.0f)
        }
        return Unit
    }
}
