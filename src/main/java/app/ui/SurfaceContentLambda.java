/*
 * Composable slot that hands the stored content callback to X3_2.o, with the label lambda chosen
 * by kind.
 */
package app.ui;

import B0.X3_2;

/**
 * Slot content of a text button whose two kinds differ only in the label lambda passed: the plain "OK"
 * of ToolbarSingletons for kind 0, its "Cancel" for any other value.
 */
public final class SurfaceContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * The argument order is kind first, then content, unlike DelegateInvokeAction and
     * ResetStateAction2, which take the captured value first.
     */
    public SurfaceContentLambda(int kind, kotlin.jvm.functions.Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object containerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                androidx.compose.runtime.Composer composer;
                // Skips only when the changed bits report no change (low two bits equal to 2) and
                // the composer is skipping. Because && short-circuits, composer is assigned only
                // when the bit test passes, and the else branch uses container instead.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composer = (androidx.compose.runtime.Composer) container).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    M0.ComposableLambda lambda = ToolbarSingletons.TEXT_BUTTON_OK;
                    // content is passed as the first argument and the OK lambda as the label slot.
                    // Both branches use the same flags, 805306368 and 510.
                    X3_2.o(content, null, false, null, null, null, null, lambda, container, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                androidx.compose.runtime.Composer composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composer = (androidx.compose.runtime.Composer) container).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every kind other than 0, including negative values, gets the Cancel label.
                    M0.ComposableLambda lambda = ToolbarSingletons.TEXT_BUTTON_CANCEL;
                    X3_2.o(content, null, false, null, null, null, null, lambda, container, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
