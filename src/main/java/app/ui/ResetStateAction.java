/*
 * Callback that resets two states in one of two ways chosen by kind. Kinds 0 and 1 clear
 * firstState to null and lower the flag in secondState through Dimens.setFlag or
 * StateDerive.setFlag respectively. Kind 2 and every other value set firstState to FALSE and
 * secondState to TRUE.
 */
package app.ui;

public final class ResetStateAction implements P4.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public ResetStateAction(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                firstState.setValue(null);
                app.common.Dimens.setFlag(secondState, false);
                return B4.p_2.a;
            case 1:
                firstState.setValue(null);
                app.state.StateDerive.setFlag(secondState, false);
                return B4.p_2.a;
            case 2:
                Boolean falseValue = Boolean.FALSE;
                firstState.setValue(falseValue);
                Boolean trueValue = Boolean.TRUE;
                secondState.setValue(trueValue);
                return B4.p_2.a;
            // Any kind other than 0, 1 or 2 lands here and matches kind 2; for example kind 5 sets
            // FALSE then TRUE.
            default:
                Boolean f = Boolean.FALSE;
                firstState.setValue(f);
                Boolean t = Boolean.TRUE;
                secondState.setValue(t);
                return B4.p_2.a;
        }
    }
}
