/*
 * Static forwarders for callers that want a button and a motion spec from one object. button
 * passes all twelve of its arguments unchanged to the nine-argument AppButtons.button. motionSpec
 * returns the spec for a given token and composer.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// The name this package's compiled-form code calls material3's pieces by: button is Button(onClick, modifier,
// enabled, shape, colors, elevation, border, contentPadding, content) with its $default mask (AppButtons.button),
// motionSpec(token, composer) the motion scheme's spring for that token (B0.X3_2.u).
object ButtonIconContent {
    /**
     * Keeps the same parameter order as AppButtons.button, so the changed and default masks still
     * line up with the right parameters.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = AppButtons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /**
     * Returns a FiniteAnimationSpec of Float, so the result can drive any float animation that
     * accepts a finite spec.
     */
    @JvmStatic
    fun motionSpec(token: D0.r_2, composer: Composer): FiniteAnimationSpec<Float> = B0.X3_2.u(token, composer)
}
