/*
 * Renders a content function with a captured boolean, but only when show is true. When show is
 * false nothing is emitted, though the skip check still runs.
 */
package app.ui.content;

import core.Unit;

import functions.ComposeLambda2;
import functions.ThreeArgFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ConditionalContent implements ComposeLambda2 {

    /**
     * 0 selects the first branch and any other value the default branch; ScaffoldContent passes 1.
     */
    public final int variant;

    public final boolean show;

    public final ThreeArgFunction content;

    public final boolean value;

    public ConditionalContent(boolean show, ThreeArgFunction content, boolean value, int variant) {
        this.variant = variant;
        this.show = show;
        this.content = content;
        this.value = value;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Proceeds unless obj2 & 3 equals 2 and the composer is skipping, in which case
                // skipToGroupEnd is called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    if (this.show) {
                        // The content receives the boxed value and a changed argument of 0.
                        this.content.invoke(Boolean.valueOf(this.value), composer, 0);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    if (this.show) {
                        this.content.invoke(Boolean.valueOf(this.value), composer2, 0);
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
