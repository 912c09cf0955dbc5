/*
 * Forwards the modifier, the enabled and checked flags, the two colors and the content function
 * captured at construction to ComposeScreens.SurfaceCard each time it is invoked, using the
 * composer passed as the first argument.
 */
package app.ui.components;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class GradientContent implements P4.ComposeLambda2 {
    public final long startColor;
    public final long endColor;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final P4.OneArgFunction content;

    public GradientContent(androidx.compose.ui.Modifier modifier, boolean enabled, boolean checked, long startColor, long endColor, P4.OneArgFunction content, int i2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = b_2.F(1);
        long endColor = this.endColor;
        P4.OneArgFunction contentLambda = this.content;
        // startColor comes before endColor and both are longs, so swapping them here or in the
        // constructor compiles but swaps the colors.
        ComposeScreens.SurfaceCard(this.modifier, this.enabled, this.checked, this.startColor, endColor, contentLambda, scope, changedFlags);
        return Unit.INSTANCE;
    }
}
