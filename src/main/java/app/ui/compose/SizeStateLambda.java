/*
 * Callback that takes two SizeValue arguments and combines them with SizeMath.combine. It writes
 * the result, wrapped in an Offset2, into the captured MutableState, which notifies every reader
 * of that state.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import functions.ComposeLambda2;
import app.ui.geometry.SizeValue;
import app.ui.graphics.Offset2;
import kotlin.Unit;

public final class SizeStateLambda
        implements ComposeLambda2 {
    public final int type;
    public final MutableState state;

    public SizeStateLambda(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first, so a caller passing anything else gets a
        // ClassCastException before the state changes.
        SizeValue sizeValue = (SizeValue) obj;
        SizeValue sizeValue2 = (SizeValue) obj2;
        switch (type) {
            case 0:
                state.setValue(new Offset2(SizeMath.combine(sizeValue, sizeValue2)));
                return Unit.INSTANCE;
            default:
                state.setValue(new Offset2(SizeMath.combine(sizeValue, sizeValue2)));
                return Unit.INSTANCE;
        }
    }
}
