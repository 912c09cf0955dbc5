/*
 * Adapter that lets a composition call one of two composables with a stored tag and callback: kind
 * 0 calls ScanDialogsKt.EncryptionTypeSelector, and any other kind calls
 * ComposeScreens.RadioOptionGroup.
 */
package app.ui;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String tag;
    public final kotlin.jvm.functions.Function1 block;

    public ComposableInvoker(String tag, kotlin.jvm.functions.Function1 block, int extra, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.block = block;
    }

    @Override
    public final Object invoke(Object containerArg, Object changedArg) {
        int currentKind = kind;
        androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
        ((Integer) changedArg).getClass();
        switch (currentKind) {
            case 0: {
                // Both branches build the changed flags from the same constant 1, so the callee is
                // the only difference between them.
                int changed = androidx.compose.runtime.b_2.F(1);
                ScanDialogsKt.EncryptionTypeSelector(tag, block, container, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.F(1);
                ComposeScreens.RadioOptionGroup(tag, block, container, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
