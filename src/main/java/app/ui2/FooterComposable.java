/*
 * Adapts one FormatItem and a compact flag to the two-argument compose callback. A branch number
 * fixed at construction chooses which FormatItemCards composable receives them, together with the
 * Composer passed in at call time.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.barcode.FormatItem;
import app.ui.SettingsSection;
import app.ui.CameraPermissionChecker;
import app.ui.FormatItemCards;

public final class FooterComposable implements P4.ComposeLambda2 {
    public final int elements;
    public final FormatItem state;
    public final boolean compact;

    public FooterComposable(FormatItem formatItem, boolean z, int i, int i1) {
        this.elements = i1;
        this.state = formatItem;
        this.compact = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.elements;
        Composer composeContainer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean compact = this.compact;
        FormatItem formatItem = this.state;
        // elements never changes after construction. A value of 0 routes to FormatItemCards.check,
        // and every other value, negative ones included, routes to FormatItemCards.show, both with
        // the same item, flag and composer.
        switch (i) {
            case 0:
                // Both branches pass F(1) as the last argument, whatever int arrives in obj2.
                int changedFlags = androidx.compose.runtime.b_2.F(1);
                FormatItemCards.check(formatItem, compact, composeContainer, changedFlags);
                break;
            default:
                int changed = androidx.compose.runtime.b_2.F(1);
                FormatItemCards.show(formatItem, compact, composeContainer, changed);
                break;
        }
        return B4.Unit.INSTANCE;
    }
}
