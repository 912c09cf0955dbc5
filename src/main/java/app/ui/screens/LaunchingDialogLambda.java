package app.ui.screens;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import M0.ComposableLambdaFactory;
import kotlin.Unit;
import app.functions.ComposeLambda2;
import app.ui.dialogs.AlertDialogHost;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity;

/**
 * variant 0 triggers launchNextScreen. Any other variant shows that in a dialog, but only on
 * Android 12 and above.
 */
public final class LaunchingDialogLambda implements ComposeLambda2 {
    public final LaunchingActivity activity;
    public final int variant;

    public LaunchingDialogLambda(LaunchingActivity launchingActivity, int i) {
        this.variant = i;
        this.activity = launchingActivity;
    }

    @Override // app.functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LaunchingActivity launchingActivity = this.activity;
        switch (this.variant) {
            case 0:
                k_2 c = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((n_2) c).y()) {
                    int stable = LaunchingActivity.stable;
                    // This runs on every composition that is not skipped, so launchNextScreen may
                    // be called more than once.
                    launchingActivity.launchNextScreen();
                    return unit;
                }
                ((n_2) c).O();
                return unit;
            default:
                k_2 c2 = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((n_2) c2).y()) {
                    // On older versions nothing is composed here and launchNextScreen is not
                    // called from this path.
                    if (launchingActivity.isAndroid12Plus) {
                        // The wrapped lambda must be variant 0, or the dialog would nest itself
                        // again.
                        AlertDialogHost.show(Boolean.TRUE, false, ComposableLambdaFactory.create(-715854616, new LaunchingDialogLambda(launchingActivity, 0), c2), c2, 3078, 6);
                    }
                    return unit;
                }
                ((n_2) c2).O();
                return unit;
        }
    }
}
