/*
 * Renders one GdprRestarts.GdprItem for a GdprActivity, passing the stored index, style and ticks
 * along with the composer and flags from b_2.F(1). The second argument must be a non-null Integer
 * or the cast and getClass call throw, and its value is not passed on.
 */
package app.ui.screens;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import functions.ComposeLambda2;

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity;

public final class GdprSectionLambda implements ComposeLambda2 {
    public final GdprActivity activity;
    public final int index;
    public final int style;
    public final long ticks;

    public GdprSectionLambda(GdprActivity gdprActivity, int i, int i2, long j, int i3) {
        this.activity = gdprActivity;
        this.index = i;
        this.style = i2;
        this.ticks = j;
    }

    @Override // app.functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = GdprActivity.$stable;
        GdprActivity gdprActivity = this.activity;
        int changed = b_2.F(1);
        GdprRestarts.GdprItem(gdprActivity, this.index, this.style, this.ticks, c, changed);
        return Unit.INSTANCE;
    }
}
