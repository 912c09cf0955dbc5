package app.ui.compose;

import app.ui.function.OneArgFunction;
import app.ui.measure.Placeable;
import app.ui.measure.PlacementScope;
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
        // Later placements draw above earlier ones, so the left edge is drawn on top where the
        // children overlap.
        PlacementScope.placeAt(placementScope2, topEdge, topEdgeX, topEdgeY);
        PlacementScope.placeAt(placementScope2, bottomEdge, bottomEdgeX, bottomEdgeY);
        PlacementScope.placeAt(placementScope2, leftEdge, leftEdgeX, leftEdgeY);
        return Unit.INSTANCE;
    }
}
