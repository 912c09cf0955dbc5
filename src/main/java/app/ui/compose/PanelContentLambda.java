/*
 * Stores the fourteen arguments of one SectionPanel.section call and replays that call each time
 * it is invoked with a Composer, so the panel can recompose from the same values. The two stored
 * int masks become the two changed values that section receives.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.ui.flow.ValueFlow;
import functions.ActionCallback;
import functions.ComposeLambda2;
import app.ui.graphics.TextStyle;
import M0.ComposableLambda;
import kotlin.Unit;

/**
 * Composable lambda that re-invokes SectionPanel.section with the
 * captured arguments.
 */
public final class PanelContentLambda implements ComposeLambda2 {
    public final ValueFlow modifier;
    public final long shape;
    public final TextStyle hoveredColors;
    public final ComposableLambda content;
    public final int rippleRadius;
    public final ComposableLambda pressedColors;
    public final ActionCallback disabledColors;
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final float widthDp;
    public final int errorColors;
    public final int combinedChanged;

    /**
     * Arguments are stored in the order section takes them. Adding a parameter means changing the
     * constructor, the field list and the call together.
     */
    public PanelContentLambda(ValueFlow mod, long sh, TextStyle hc, ComposableLambda content,
            int rippleRadius, ComposableLambda pc,
            ActionCallback disabled, float startPad, float endPad,
            float topPad, float bottomPad, float wDp,
            int errorColors, int combinedChanged) {
        this.modifier = mod;
        this.shape = sh;
        this.hoveredColors = hc;
        this.content = content;
        this.rippleRadius = rippleRadius;
        this.pressedColors = pc;
        this.disabledColors = disabled;
        this.startPadding = startPad;
        this.endPadding = endPad;
        this.topPadding = topPad;
        this.bottomPadding = bottomPad;
        this.widthDp = wDp;
        this.errorColors = errorColors;
        this.combinedChanged = combinedChanged;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast on the second argument throws ClassCastException for a non-Integer and
        // NullPointerException for null; otherwise its value is dropped.
        Composer composeContainerValue = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before b_2.F, so errorColors = 6 becomes 7 and 7 stays 7.
        // combinedChanged goes through as stored.
        int updateChangedFlags = b_2.F(errorColors | 1);
        int updateChangedFlags2 = b_2.F(combinedChanged);
        SectionPanel.section(modifier,
            shape, hoveredColors, content, rippleRadius, pressedColors, disabledColors,
            startPadding, endPadding, topPadding, bottomPadding, widthDp,
            composeContainerValue, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
