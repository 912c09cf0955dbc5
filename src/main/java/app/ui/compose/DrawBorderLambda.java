/*
 * Placement block for a custom layout. It receives three already measured children and their
 * computed offsets, and when run with a PlacementScope it places each child at its stored x and y.
 */
package app.ui.compose;

import functions.OneArgFunction;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;

/**
 * Placement lambda that places three measured children at fixed positions.
 */
public final class DrawBorderLambda implements OneArgFunction {
    public final Placeable topEdge;
    public final int topEdgeX;
    public final int topEdgeY;
    public final Placeable bottomEdge;
    public final int bottomEdgeX;
    public final int bottomEdgeY;
    public final Placeable leftEdge;
    public final int leftEdgeX;
    public final int leftEdgeY;

    public DrawBorderLambda(Placeable topEdge, int topEdgeX, int topEdgeY,
                          Placeable bottomEdge, int bottomEdgeX, int bottomEdgeY,
                          Placeable leftEdge, int leftEdgeX, int leftEdgeY) {
        this.topEdge = topEdge;
        this.topEdgeX = topEdgeX;
        this.topEdgeY = topEdgeY;
        this.bottomEdge = bottomEdge;
        this.bottomEdgeX = bottomEdgeX;
        this.bottomEdgeY = bottomEdgeY;
        this.leftEdge = leftEdge;
        this.leftEdgeX = leftEdgeX;
        this.leftEdgeY = leftEdgeY;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope placementScope2 = (PlacementScope) placementScope;
        // The children are placed in the order top, bottom, left, all with z-index 0. Where they
        // overlap, a child placed later is drawn over one placed earlier.
        placementScope2.place(topEdge, topEdgeX, topEdgeY, 0.0f);
        placementScope2.place(bottomEdge, bottomEdgeX, bottomEdgeY, 0.0f);
        placementScope2.place(leftEdge, leftEdgeX, leftEdgeY, 0.0f);
        return Unit.INSTANCE;
    }
}
