/*
 * Zero-argument action that writes one value into a MutableState, chosen by kind: null, false,
 * true, or the negation of the current boolean. Kinds that are not listed, such as 26 or any
 * negative value, write false.
 */
package app.ui;

public final class ResetStateAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction2(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
                // Kinds 0 to 6, 9, 10 and 12 to 15 clear the state to null, so the state must
                // accept a nullable value.
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
            case 11:
            case 19:
            case 21:
            case 22:
            case 24: {
                Boolean b = Boolean.FALSE;
                this.state.setValue(b);
                return kotlin.Unit.INSTANCE;
            }
            case 8:
            case 18:
            case 20:
            case 23: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 16 and 17 also clear to null, exactly as the first group does.
            case 16:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25: {
                // Toggle the boolean held by the state
                androidx.compose.runtime.MutableState state = this.state;
                // Unboxing means a null in the state throws NullPointerException, and a
                // non-Boolean throws ClassCastException. For example, true becomes false.
                state.setValue(!(Boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
