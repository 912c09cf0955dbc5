/*
 * Composable content for the GDPR route, in two nested forms chosen by variant. A non-zero variant
 * shows an AlertDialogHost whose content is a new GdprDialogLambda with variant 0. Variant 0
 * renders GdprRestarts.GdprRoute for the activity. Both forms skip their work when the composer
 * reports nothing to redo.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import M0.ComposableLambdaFactory;
import kotlin.Unit;
import functions.ComposeLambda2;
import app.ui.dialogs.AlertDialogHost;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity;

public final class GdprDialogLambda implements ComposeLambda2 {
    public final GdprActivity activity;
    public final int variant;

    public GdprDialogLambda(GdprActivity gdprActivity, int i) {
        this.variant = i;
        this.activity = gdprActivity;
    }

    @Override // app.functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        GdprActivity gdprActivity = this.activity;
        switch (this.variant) {
            case 0:
                Composer c = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // inputs are unchanged and skipToGroupEnd keeps the previous output. In every
                // other case the body runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) c).getSkipping()) {
                    int stable = GdprActivity.$stable;
                    GdprRestarts.GdprRoute(gdprActivity, 0, c);
                    return unit;
                }
                ((Composer) c).skipToGroupEnd();
                return unit;
            default:
                Composer c2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) c2).getSkipping()) {
                    AlertDialogHost.show(Boolean.TRUE, false, ComposableLambdaFactory.create(-1401572049, new GdprDialogLambda(gdprActivity, 0), c2), c2, 3078, 6);
                    return unit;
                }
                ((Composer) c2).skipToGroupEnd();
                return unit;
        }
    }
}
