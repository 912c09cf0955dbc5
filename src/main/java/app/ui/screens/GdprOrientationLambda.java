/*
 * Picks and renders one of two GDPR screens from the device orientation and a mode flag, building
 * the three callbacks each screen needs. On each composition that is not skipped, it checks for
 * landscape. Inside a replace group it then remembers one DialogActionLambda and two
 * ContextActionLambdas, rebuilding them only when their inputs change, and passes them with the
 * GdprActivity to GdprRestarts. GdprScreen gets lambda variants 1, 1 and 2, and GdprScreenAlt gets
 * variants 2, 3 and 4.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;


import androidx.compose.runtime.j;
import androidx.compose.runtime.Composer;
import app.actions.ContextActionLambda;
import app.config.ConfigDefaults;
import app.core.Unit;
import functions.ActionCallback;
import functions.ComposeLambda2;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity;

import java.util.Set;

public final class GdprOrientationLambda implements ComposeLambda2 {
    public final GdprActivity activity;
    public final Configuration configuration;
    public final Context context;
    public final Activity host;
    /**
     * Only compared against zero. Any non-zero value, together with landscape, selects the
     * GdprScreen branch.
     */
    public final int mode;

    /**
     * Orientation is taken from the Configuration captured here and is not looked up again, so the
     * screen choice follows whatever Configuration the creator passed.
     */
    public GdprOrientationLambda(Configuration configuration, int i, GdprActivity gdprActivity, Context context, Activity activity) {
        this.configuration = configuration;
        this.mode = i;
        this.activity = gdprActivity;
        this.context = context;
        this.host = activity;
    }

    @Override // app.functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        ActionCallback actionCallback;
        ActionCallback actionCallback2;
        ActionCallback actionCallback3;
        Composer composeContainer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composeContainer.getSkipping()) {
            // Configuration orientation 2 is ORIENTATION_LANDSCAPE. Portrait, square and undefined
            // values all count as not landscape.
            boolean z = this.configuration.orientation == 2;
            if (z) {
                Set set = ConfigDefaults.items;
            }
            // Landscape with a non-zero mode shows GdprScreen, everything else GdprScreenAlt
            if (z && this.mode != 0) {
                // The outer group key differs between the two branches, so the composer treats a
                // switch from one screen to the other as replacing that content, not updating it.
                composeContainer.startReplaceGroup(-1640988554);
                composeContainer.startReplaceGroup(-1438406311);
                Context context = this.context;
                Activity activity = this.host;
                // Uses | instead of || so that changedInstance is called for both the context and
                // the host, since each call also records its argument for the next comparison.
                boolean iChanged = composeContainer.changedInstance(context) | composeContainer.changedInstance(activity);
                Object currentValue = composeContainer.rememberedValue();
                Object T = j.a;
                // A new callback is built when either input changed or the stored value is j.a.
                // Otherwise the one kept from an earlier composition is reused, so the screen gets
                // the same object each time.
                if (iChanged || currentValue == T) {
                    currentValue = new DialogActionLambda(context, activity, 1);
                    composeContainer.updateRememberedValue(currentValue);
                }

                actionCallback = (ActionCallback) currentValue;
                composeContainer.endReplaceGroup();
                composeContainer.startReplaceGroup(-1438404551);
                // The ContextActionLambdas depend only on the context, so only the context is
                // compared here.
                boolean iChanged2 = composeContainer.changedInstance(context);
                Object currentValue2 = composeContainer.rememberedValue();
                if (iChanged2 || currentValue2 == T) {
                    currentValue2 = new ContextActionLambda(context, 1);
                    composeContainer.updateRememberedValue(currentValue2);
                }
                actionCallback2 = (ActionCallback) currentValue2;
                composeContainer.endReplaceGroup();
                composeContainer.startReplaceGroup(-1438402857);
                boolean iChanged3 = composeContainer.changedInstance(context);
                Object currentValue3 = composeContainer.rememberedValue();
                if (iChanged3 || currentValue3 == T) {
                    currentValue3 = new ContextActionLambda(context, 2);
                    composeContainer.updateRememberedValue(currentValue3);
                }
                actionCallback3 = (ActionCallback) currentValue3;
                composeContainer.endReplaceGroup();
                GdprActivity gdprActivity = this.activity;
                int stable = GdprActivity.$stable;
                // Passes 0 as the flags, unlike GdprContentLambda, which passes b_2.F(1).
                GdprRestarts.GdprScreen(gdprActivity, actionCallback, actionCallback2, actionCallback3, composeContainer, 0);
                composeContainer.endReplaceGroup();
            } else {
                // Mirrors the landscape branch with its own group keys and different lambda
                // variants, and the same remember rules apply.
                composeContainer.startReplaceGroup(-1640755465);
                composeContainer.startReplaceGroup(-1438398823);
                Context context2 = this.context;
                Activity activity2 = this.host;
                boolean iChanged4 = composeContainer.changedInstance(context2) | composeContainer.changedInstance(activity2);
                Object currentValue4 = composeContainer.rememberedValue();
                Object T2 = j.a;
                if (iChanged4 || currentValue4 == T2) {
                    currentValue4 = new DialogActionLambda(context2, activity2, 2);
                    composeContainer.updateRememberedValue(currentValue4);
                }

                actionCallback = (ActionCallback) currentValue4;
                composeContainer.endReplaceGroup();
                composeContainer.startReplaceGroup(-1438397063);
                boolean iChanged5 = composeContainer.changedInstance(context2);
                Object currentValue5 = composeContainer.rememberedValue();
                if (iChanged5 || currentValue5 == T2) {
                    currentValue5 = new ContextActionLambda(context2, 3);
                    composeContainer.updateRememberedValue(currentValue5);
                }
                actionCallback2 = (ActionCallback) currentValue5;
                composeContainer.endReplaceGroup();
                composeContainer.startReplaceGroup(-1438395369);
                boolean iChanged6 = composeContainer.changedInstance(context2);
                Object currentValue6 = composeContainer.rememberedValue();
                if (iChanged6 || currentValue6 == T2) {
                    currentValue6 = new ContextActionLambda(context2, 4);
                    composeContainer.updateRememberedValue(currentValue6);
                }
                actionCallback3 = (ActionCallback) currentValue6;
                composeContainer.endReplaceGroup();
                GdprActivity gdprActivity2 = this.activity;
                int stable = GdprActivity.$stable;
                GdprRestarts.GdprScreenAlt(gdprActivity2, actionCallback, actionCallback2, actionCallback3, composeContainer, 0);
                composeContainer.endReplaceGroup();
            }
        } else {
            // Taken when the low two bits of the flags equal 2 and the composer is skipping, so
            // the callbacks are neither compared nor rebuilt.
            composeContainer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
