/*
 * Composable lambda that passes its stored size, padding and click callback to
 * ScanResultScreenKt.actionButton, along with the composer it is given.
 */
package app.ui;

public final class ForwardingComposable implements kotlin.jvm.functions.Function2 {
    public final int size;
    public final float padding;
    public final kotlin.jvm.functions.Function0 content;

    public ForwardingComposable(int size, float padding, kotlin.jvm.functions.Function0 content, int extra) {
        this.size = size;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object containerArg, Object changedArg) {
        androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.b_2.F(49);
        float padding = this.padding;
        kotlin.jvm.functions.Function0 content = this.content;
        ScanResultScreenKt.actionButton(this.size, padding, content, container, changed);
        return kotlin.Unit.INSTANCE;
    }
}
