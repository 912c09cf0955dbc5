/*
 * Two-argument composable wrapper that forwards the two stored callbacks to one of two
 * composables: Dimens.ActionButtons when kind is 0, D.e_2.f for any other kind.
 */
package app.ui;

public final class ComposeSwitchLambda implements P4.e_2 {
    public final int kind;
    public final P4.a_2 firstAction;
    public final P4.a_2 secondAction;
    public final int changedBits;

    public ComposeSwitchLambda(P4.a_2 firstAction, P4.a_2 secondAction, int changedBits, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                {
                    // The stored changedBits gets its lowest bit set before going through b_2.F;
                    // for example changedBits 6 becomes 7. The Integer argument is only
                    // null-checked and otherwise ignored.
                    int changed = androidx.compose.runtime.b_2.F(changedBits | 1);
                    app.common.Dimens.ActionButtons(firstAction, secondAction, composer, changed);
                    return B4.p_2.a;
                }
            default:
                {
                    int changed = androidx.compose.runtime.b_2.F(changedBits | 1);
                    D.e_2.f(firstAction, secondAction, composer, changed);
                    return B4.p_2.a;
                }
        }
    }
}
