/*
 * One-argument callback that stores the received Long in valueState and then sets visibleState to
 * false. Kind 0 and every other kind do exactly the same thing.
 */
package app.ui;

public final class StateSetterLambda2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState visibleState;

    public StateSetterLambda2(androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState visibleState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o) {
        int currentKind = this.kind;
        Long value = (Long) o;
        // Rejects anything but a non-null Long before either state is written. Null throws
        // NullPointerException, and any other type has already thrown ClassCastException at the
        // cast above.
        value.getClass();
        switch (currentKind) {
            case 0:
                valueState.setValue(value);
                visibleState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                valueState.setValue(value);
                visibleState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
