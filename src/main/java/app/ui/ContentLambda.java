/*
 * Composable wrapper that calls ComposeScreens.IconWithLabel with the stored position and
 * b_2.F(1); the second constructor argument is not kept, and the Integer argument is only
 * null-checked.
 */
package app.ui;

public final class ContentLambda implements P4.e_2 {
    public final int position;

    public ContentLambda(int position, int unused) {
        this.position = position;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        int changed = androidx.compose.runtime.b_2.F(1);
        
        ComposeScreens.IconWithLabel(position, composer, changed);
        return B4.p_2.a;
    }
}
