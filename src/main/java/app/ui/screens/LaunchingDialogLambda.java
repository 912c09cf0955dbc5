/*
 * Composable content for LaunchingActivity in two nested forms chosen by variant. A non-zero
 * variant shows an AlertDialogHost only when isAndroid12Plus returns true, with a variant-0
 * LaunchingDialogLambda as its content. Variant 0 calls launchNextScreen on the activity. Both
 * forms skip when the composer reports nothing changed.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import M0.ComposableLambdaFactory;
import kotlin.Unit;
import functions.ComposeLambda2;
import app.ui.dialogs.AlertDialogHost;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity;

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
                Composer c = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) c).getSkipping()) {
                    int stable = LaunchingActivity.$stable;
                    // This call runs during composition, so it happens each time this content
                    // composes without being skipped, not once per dialog.
                    launchingActivity.launchNextScreen();
                    return unit;
                }
                ((Composer) c).skipToGroupEnd();
                return unit;
            default:
                Composer c2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) c2).getSkipping()) {
                    // When this returns false nothing is emitted, so no dialog appears and
                    // launchNextScreen is never reached through this path.
                    if (launchingActivity.isAndroid12Plus()) {
                        AlertDialogHost.show(Boolean.TRUE, false, ComposableLambdaFactory.create(-715854616, new LaunchingDialogLambda(launchingActivity, 0), c2), c2, 3078, 6);
                    }
                    return unit;
                }
                ((Composer) c2).skipToGroupEnd();
                return unit;
        }
    }
}
