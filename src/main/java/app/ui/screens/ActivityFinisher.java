/*
 * Closes the activity it was built with, either when called with no arguments through invoke() or
 * when run as a Runnable. The mode chosen at construction only changes what happens before
 * finish(): mode 0 also switches MainActivity.isDebugMode off, and every mode ends by finishing
 * the same activity and returning B4.p_2.a.
 */
package app.ui.screens;

import android.app.Activity;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity;
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity;
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity;

public final class ActivityFinisher implements P4.a_2, Runnable {
    /**
     * Picks the branch in invoke(); values other than 0, 1 and 2 fall to the default branch, which
     * only finishes.
     */
    public final int mode;

    public final Activity activity;

    public ActivityFinisher(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Posted as a Runnable, it does the same as invoke().
    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> {
                MainActivity.isDebugMode = false;
                this.activity.finish();
                yield B4.p_2.a;
            }
            case 1 -> {
                int defaultPermission = DenyPermissionActivity.$stable;
                this.activity.finish();
                yield B4.p_2.a;
            }
            case 2 -> {
                int zero = GdprActivity.$stable;
                this.activity.finish();
                yield B4.p_2.a;
            }
            default -> {
                this.activity.finish();
                yield B4.p_2.a;
            }
        };
    }
}
