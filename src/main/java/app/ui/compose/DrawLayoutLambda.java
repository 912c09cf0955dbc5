/*
 * Placement block that places four measured children through the PlacementScope.place helper,
 * using offsets worked out before the block was built. Only the tooltip gets a layer block, a
 * ScaleBlock built from timeoutSeconds; the other three pass null.
 */
package app.ui.compose;

import functions.OneArgFunction;
import androidx.compose.ui.layout.Placeable;
import app.ui.measure.PlacementScope;
import kotlin.Unit;

/**
 * Placement lambda for four measured children; the third one is placed
 * with a ScaleBlock layer.
 */
public final class DrawLayoutLambda implements OneArgFunction {
    public final Placeable textPlaceable;
    public final int textX;
    public final Placeable iconPlaceable;
    public final int iconX;
    public final int iconY;
    public final Placeable containerPlaceable;
    public final int containerY;
    public final Number tooltipX;
    public final Placeable tooltipPlaceable;
    public final int tooltipY;
    public final float timeoutSeconds;

    public DrawLayoutLambda(Placeable containerPlaceable, int containerY, Placeable iconPlaceable, int iconX, int iconY, Placeable tooltipPlaceable, Number tooltipX, int tooltipY, Placeable textPlaceable, int textX, float timeoutSeconds) {
        this.containerPlaceable = containerPlaceable;
        this.containerY = containerY;
        this.iconPlaceable = iconPlaceable;
        this.iconX = iconX;
        this.iconY = iconY;
        this.tooltipPlaceable = tooltipPlaceable;
        this.tooltipX = tooltipX;
        this.tooltipY = tooltipY;
        this.textPlaceable = textPlaceable;
        this.textX = textX;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The container goes to x = containerY and y = 0, and the text below also sits at y = 0.
        // Only the icon and the tooltip carry their own y.
        PlacementScope.place(placementScope, containerPlaceable, containerY, 0, null, 12);
        PlacementScope.place(placementScope, iconPlaceable, iconX, iconY, null, 12);
        // tooltipX is kept as a Number and truncated with intValue, so an offset of 12.7 places
        // the tooltip at x = 12. The last argument here is 4, while the other three calls pass 12.
        PlacementScope.place(placementScope, tooltipPlaceable, tooltipX.intValue(), tooltipY, new ScaleBlock(timeoutSeconds), 4);
        PlacementScope.place(placementScope, textPlaceable, textX, 0, null, 12);
        return Unit.INSTANCE;
    }
}
