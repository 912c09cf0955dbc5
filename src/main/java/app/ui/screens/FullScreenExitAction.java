/*
 * Closes FullScreenDialogsActivity with a result code chosen by the action id, the same way as
 * FullScreenDismissAction but over ids 0 to 28 plus a default. Every branch in invoke clears the
 * static FullScreenDialogsActivity.instance, then calls finish, and returns Unit.INSTANCE. The
 * branches differ only in which setResult calls run first. Ids 2, 13 and 28 report 115, id 6
 * reports 114, ids 11 and 21 report 111, and default reports 113. Every other listed id sets no
 * result.
 */
package app.ui.screens;

import app.core.Unit;
import functions.ActionCallback;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity;

public final class FullScreenExitAction implements ActionCallback {
    /**
     * Set by whoever builds this callback and never changed. Ids above 28 or below 0, such as 29
     * or -1, take the default branch and report 113.
     */
    public final int actionId;
    public final FullScreenDialogsActivity activity;

    /**
     * Stores the activity and the id only, and no work happens until invoke is called.
     */
    public FullScreenExitAction(FullScreenDialogsActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Ids 0 and 1 close without a result, so the caller gets whatever code was last set on
            // the activity, or the Android default when none was.
            case 0:
                FullScreenDialogsActivity activity = this.activity;
                // The static reference is cleared before finish, so anything reading
                // FullScreenDialogsActivity.instance from this point on sees null instead of an
                // activity that is closing.
                FullScreenDialogsActivity.instance = null;
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                FullScreenDialogsActivity activity2 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity2.finish();
                return Unit.INSTANCE;
            case 2:
                FullScreenDialogsActivity activity3 = this.activity;
                // The second setResult replaces the first, so id 2 delivers 115 and the 111 call
                // has no effect on what the caller receives.
                activity3.setResult(111);
                activity3.setResult(115);
                FullScreenDialogsActivity.instance = null;
                activity3.finish();
                return Unit.INSTANCE;
            // Ids 3, 4 and 5 behave the same as ids 0 and 1.
            case 3:
                FullScreenDialogsActivity activity4 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity4.finish();
                return Unit.INSTANCE;
            case 4:
                FullScreenDialogsActivity activity5 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity5.finish();
                return Unit.INSTANCE;
            case 5:
                FullScreenDialogsActivity activity6 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity6.finish();
                return Unit.INSTANCE;
            case 6:
                FullScreenDialogsActivity activity7 = this.activity;
                // The same replace rule as id 2 applies here: 111 is overwritten and the caller
                // receives 114. This is the only branch that reports that code.
                activity7.setResult(111);
                activity7.setResult(114);
                FullScreenDialogsActivity.instance = null;
                activity7.finish();
                return Unit.INSTANCE;
            // Ids 7 through 10 also close without a result.
            case 7:
                FullScreenDialogsActivity activity8 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity8.finish();
                return Unit.INSTANCE;
            case 8:
                FullScreenDialogsActivity activity9 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity9.finish();
                return Unit.INSTANCE;
            case 9:
                FullScreenDialogsActivity activity10 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity10.finish();
                return Unit.INSTANCE;
            case 10:
                FullScreenDialogsActivity activity11 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity11.finish();
                return Unit.INSTANCE;
            case 11:
                FullScreenDialogsActivity activity12 = this.activity;
                // Ids 11 and 21 are the only branches that leave 111 as the final result.
                activity12.setResult(111);
                FullScreenDialogsActivity.instance = null;
                activity12.finish();
                return Unit.INSTANCE;
            case 12:
                FullScreenDialogsActivity activity13 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity13.finish();
                return Unit.INSTANCE;
            case 13:
                FullScreenDialogsActivity activity14 = this.activity;
                // Id 13 matches id 2 exactly: 111 is replaced by 115 before the activity closes.
                activity14.setResult(111);
                activity14.setResult(115);
                FullScreenDialogsActivity.instance = null;
                activity14.finish();
                return Unit.INSTANCE;
            // Ids 14 through 20 take the same no-result path as ids 0 and 1: clear the static
            // reference, finish, and return.
            case 14:
                FullScreenDialogsActivity activity15 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity15.finish();
                return Unit.INSTANCE;
            case 15:
                FullScreenDialogsActivity activity16 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity16.finish();
                return Unit.INSTANCE;
            case 16:
                FullScreenDialogsActivity activity17 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity17.finish();
                return Unit.INSTANCE;
            case 17:
                FullScreenDialogsActivity activity18 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity18.finish();
                return Unit.INSTANCE;
            case 18:
                FullScreenDialogsActivity activity19 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity19.finish();
                return Unit.INSTANCE;
            case 19:
                FullScreenDialogsActivity activity20 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity20.finish();
                return Unit.INSTANCE;
            case 20:
                FullScreenDialogsActivity activity21 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity21.finish();
                return Unit.INSTANCE;
            case 21:
                FullScreenDialogsActivity activity22 = this.activity;
                activity22.setResult(111);
                FullScreenDialogsActivity.instance = null;
                activity22.finish();
                return Unit.INSTANCE;
            // Ids 22 through 27 take the same no-result path.
            case 22:
                FullScreenDialogsActivity activity23 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity23.finish();
                return Unit.INSTANCE;
            case 23:
                FullScreenDialogsActivity activity24 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity24.finish();
                return Unit.INSTANCE;
            case 24:
                FullScreenDialogsActivity activity25 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity25.finish();
                return Unit.INSTANCE;
            case 25:
                FullScreenDialogsActivity activity26 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity26.finish();
                return Unit.INSTANCE;
            case 26:
                FullScreenDialogsActivity activity27 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity27.finish();
                return Unit.INSTANCE;
            case 27:
                FullScreenDialogsActivity activity28 = this.activity;
                FullScreenDialogsActivity.instance = null;
                activity28.finish();
                return Unit.INSTANCE;
            case 28:
                FullScreenDialogsActivity activity29 = this.activity;
                // Unlike ids 2 and 13, id 28 sets 115 directly with no 111 call first, and the
                // delivered code is the same.
                activity29.setResult(115);
                FullScreenDialogsActivity.instance = null;
                activity29.finish();
                return Unit.INSTANCE;
            default:
                FullScreenDialogsActivity activity30 = this.activity;
                // Catches every id not listed above, and it is the only branch that reports 113.
                activity30.setResult(113);
                FullScreenDialogsActivity.instance = null;
                activity30.finish();
                return Unit.INSTANCE;
        }
    }
}
