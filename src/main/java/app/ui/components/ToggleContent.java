/*
 * Replays a ComposeScreens.IconButton call from values captured at construction, as a two-argument
 * composable lambda. The variant, label, enabled flag, elevation and radius floats, color, and the
 * selected and checked flags are forwarded with the click callback. The stored changedFlags has
 * bit 0 set before it goes through b_2.F.
 */
package app.ui.components;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class ToggleContent implements P4.ComposeLambda2 {
    public final float elevation;
    public final boolean checked;
    public final boolean selected;
    public final float radius;
    public final boolean enabled;
    public final int changedFlags;
    public final long color;
    public final int variant;
    public final P4.ActionCallback onClick;
    public final String label;

    /**
     * elevation and radius are adjacent floats, and selected and checked are adjacent booleans, so
     * swapping either pair compiles silently.
     */
    public ToggleContent(int variant, String label, boolean enabled, float elevation, float radius, long color, boolean selected, boolean checked, P4.ActionCallback onClick, int changedFlags) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.elevation = elevation;
        this.radius = radius;
        this.color = color;
        this.selected = selected;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on, so a stored 2 goes in as 3.
        int changedFlags = b_2.F(this.changedFlags | 1);
        boolean checked = this.checked;
        P4.ActionCallback onClick = this.onClick;
        ComposeScreens.IconButton(this.variant, this.label, this.enabled, this.elevation, this.radius, this.color, this.selected, checked, onClick, scope, changedFlags);
        return Unit.INSTANCE;
    }
}
