/*
 * Stores the arguments for one of two dialog composables and replays them when invoked with a
 * Composer. Kind 0 calls QrScanUi.showResultDialog with two callbacks. Kind 1 calls
 * AlertDialogHost.showDialog with a Boolean and a ComposableLambda. The constructor used fixes
 * kind, so the casts in invoke always match the types that constructor accepted.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import common.Unit;
import M0.ComposableLambda;
import dialogs.AlertDialogHost;
import functions.ActionCallback;
import functions.ComposeLambda2;

public final class ActionSlotContent implements ComposeLambda2 {

    /**
     * Selects the branch in invoke. Only the constructors set it: the Boolean constructor sets 1
     * and the callback constructor sets 0.
     */
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final Function content;
    public final int changedFlags;
    public final int flags;

    public ActionSlotContent(Boolean payload, boolean enabled, ComposableLambda content, int changedFlags, int flags) {
        this.kind = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    public ActionSlotContent(boolean enabled, ActionCallback payload, ActionCallback content, int changedFlags, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The lowest bit is ORed into changedFlags before b_2.F, so a stored value of 4
                // reaches the callee as F(5).
                QrScanUi.showResultDialog(enabled, (kotlin.jvm.functions.Function0) this.payload, (kotlin.jvm.functions.Function0) this.content, composer, androidx.compose.runtime.b_2.F(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            // Every kind other than 0 comes here, and only the Boolean constructor sets such a
            // kind, so payload is a Boolean and content is a ComposableLambda.
            default:
                Composer composer2 = (Composer) obj;
                AlertDialogHost.showDialog((Boolean) this.payload, enabled, (ComposableLambda) this.content, composer2, androidx.compose.runtime.b_2.F(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
