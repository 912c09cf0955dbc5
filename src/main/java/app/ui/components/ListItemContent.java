/*
 * Holds every argument of a ComposeScreens.CustomDialog call and replays that call when invoked as
 * a two-argument composable lambda. The arguments are a colors object, a click callback, five
 * composable lambdas, five long colors, two elevations, a shape, two size floats, four padding
 * values and a text style. Fields are assigned in constructor order and passed in that same order.
 * Many neighbours share a type (long, float, PaddingValues, ComposableLambda), so a reordering
 * compiles but sends values to the wrong slot.
 */
package app.ui.components;

import n0.PaddingValues;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui.ComposeScreens;

public final class ListItemContent implements P4.ComposeLambda2 {
    public final long containerColor;
    public final int defaultFlags;
    public final long disabledColor;
    public final float elevation;
    public final u0.Shape indication;
    public final long borderColor;
    public final long shadowColor;
    public final R0.Modifier2 colors;
    public final float minWidth;
    public final M0.ComposableLambda leadingLambda;
    public final float minHeight;
    public final P4.ActionCallback onClick;
    public final PaddingValues paddingStart;
    /**
     * The four PaddingValues fields go to CustomDialog as separate arguments in start, top, end,
     * bottom order, matching the constructor.
     */
    public final PaddingValues paddingTop;
    public final M0.ComposableLambda supportingLambda;
    public final M0.ComposableLambda titleLambda;
    public final float pressedElevation;
    public final PaddingValues paddingEnd;
    public final long contentColor;
    public final M0.ComposableLambda trailingLambda;
    public final S1.TextStyleValue textStyle;
    /**
     * changedFlags and defaultFlags are not display values; they fill the two flag positions that
     * follow the composer in the CustomDialog call.
     */
    public final int changedFlags;
    public final M0.ComposableLambda subtitleLambda;
    public final PaddingValues paddingBottom;

    public ListItemContent(R0.Modifier2 colors, P4.ActionCallback onClick, M0.ComposableLambda leadingLambda, M0.ComposableLambda trailingLambda, M0.ComposableLambda titleLambda, M0.ComposableLambda subtitleLambda, M0.ComposableLambda supportingLambda, long containerColor, long contentColor, long disabledColor, long borderColor, long shadowColor, float elevation, float pressedElevation, u0.Shape indication, float minWidth, float minHeight, PaddingValues paddingStart, PaddingValues paddingTop, PaddingValues paddingEnd, PaddingValues paddingBottom, S1.TextStyleValue textStyle, int changedFlags, int defaultFlags) {
        this.colors = colors;
        this.onClick = onClick;
        this.leadingLambda = leadingLambda;
        this.trailingLambda = trailingLambda;
        this.titleLambda = titleLambda;
        this.subtitleLambda = subtitleLambda;
        this.supportingLambda = supportingLambda;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.elevation = elevation;
        this.pressedElevation = pressedElevation;
        this.indication = indication;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word is changed, by setting bit 0 before b_2.F; defaultFlags is
        // passed through untouched.
        int changedFlags = b_2.F(this.changedFlags | 1);
        M0.ComposableLambda leadingIconPadding = this.leadingLambda;
        S1.TextStyleValue textStyle = this.textStyle;
        int defaultFlags = this.defaultFlags;
        // The argument list mirrors the constructor exactly; adding or moving a CustomDialog
        // parameter means changing the field list, the constructor and this call together.
        ComposeScreens.CustomDialog(this.colors, this.onClick, leadingIconPadding, this.trailingLambda, this.titleLambda, this.subtitleLambda, this.supportingLambda, this.containerColor, this.contentColor, this.disabledColor, this.borderColor, this.shadowColor, this.elevation, this.pressedElevation, this.indication, this.minWidth, this.minHeight, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, textStyle, scope, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
