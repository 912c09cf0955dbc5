/*
 * Turns a two-argument composable call into a GdprRestarts screen for a GdprActivity, passing its
 * three ActionCallbacks on unchanged. The mode picks the screen: 0 renders GdprScreenAlt and any
 * other value renders GdprScreen. Both paths pass the composer from the first argument and a flags
 * value from b_2.F(1), and they return kotlin's Unit.INSTANCE.
 */
package app.ui.screens;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposeLambda2;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity;

public final class GdprContentLambda implements ComposeLambda2 {
    public final GdprActivity activity;
    public final ActionCallback bodyBuilder;
    public final ActionCallback footerBuilder;
    public final ActionCallback headerBuilder;
    public final int mode;

    public GdprContentLambda(GdprActivity gdprActivity, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, int i, int i2) {
        this.mode = i2;
        this.activity = gdprActivity;
        this.headerBuilder = actionCallback;
        this.bodyBuilder = actionCallback2;
        this.footerBuilder = actionCallback3;
    }

    @Override // app.functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer c = (Composer) obj;
                ((Integer) obj2).getClass();
                int stable = GdprActivity.$stable;
                GdprActivity gdprActivity = this.activity;
                // The flags sent to the screen come from b_2.F(1), not from the second argument.
                // The line above only casts that argument to Integer, and it throws if the
                // argument is null or of another type.
                int changed = b_2.F(1);
                GdprRestarts.GdprScreenAlt(gdprActivity, this.headerBuilder, this.bodyBuilder, this.footerBuilder, c, changed);
                return unit;
            default:
                Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int stable2 = GdprActivity.$stable;
                GdprActivity gdprActivity2 = this.activity;
                int changed2 = b_2.F(1);
                GdprRestarts.GdprScreen(gdprActivity2, this.headerBuilder, this.bodyBuilder, this.footerBuilder, c2, changed2);
                return unit;
        }
    }
}
