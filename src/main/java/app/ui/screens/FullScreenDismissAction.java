/*
 * Closes FullScreenDialogsActivity in one of several ways chosen by the action id given at
 * construction. invoke picks a branch that may set a result code, then clears the static
 * FullScreenDialogsActivity.instance, then finishes the activity, and returns Unit.INSTANCE.
 * Branch 3 also sets AppUtils.isSplashDone after finishing. Ids with no case of their own fall to
 * default, which closes without setting a result.
 */
package app.ui.screens;

import app.core.Unit;
import functions.ActionCallback;
import app.util.AppUtils;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity;

public final class FullScreenDismissAction implements ActionCallback {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 7 have their
     * own cases, and any other int behaves like 2 and 7.
     */
    public final int actionId;
    public final FullScreenDialogsActivity activity;

    public FullScreenDismissAction(FullScreenDialogsActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                FullScreenDialogsActivity activity = this.activity;
                // setResult is called before finish because Android reads the result code when the
                // activity finishes. Ids 0, 4, 5 and 6 all report 111.
                activity.setResult(111);
                FullScreenDialogsActivity.instance = null;
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                FullScreenDialogsActivity activity2 = this.activity;
                // Each setResult replaces the previous code, so the caller of this activity
                // receives 115, not 113.
                activity2.setResult(113);
                activity2.setResult(115);
                FullScreenDialogsActivity.instance = null;
                activity2.finish();
                return Unit.INSTANCE;
            case 2:
                FullScreenDialogsActivity activity3 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity3.finish();
                return Unit.INSTANCE;
            case 3:
                FullScreenDialogsActivity activity4 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity4.finish();
                // Only branch 3 touches this flag, and every other branch leaves it as it was.
                AppUtils.isSplashDone = true;
                return Unit.INSTANCE;
            case 4:
                FullScreenDialogsActivity activity5 = this.activity;
                activity5.setResult(111);
                FullScreenDialogsActivity.instance = null;
                activity5.finish();
                return Unit.INSTANCE;
            case 5:
                FullScreenDialogsActivity activity6 = this.activity;
                activity6.setResult(111);
                FullScreenDialogsActivity.instance = null;
                activity6.finish();
                return Unit.INSTANCE;
            case 6:
                FullScreenDialogsActivity activity7 = this.activity;
                activity7.setResult(111);
                FullScreenDialogsActivity.instance = null;
                activity7.finish();
                return Unit.INSTANCE;
            case 7:
                FullScreenDialogsActivity activity8 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity8.finish();
                return Unit.INSTANCE;
            default:
                FullScreenDialogsActivity activity9 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity9.finish();
                return Unit.INSTANCE;
        }
    }
}
