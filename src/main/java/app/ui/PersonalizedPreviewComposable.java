/*
 * Composable content lambda that builds a sized, padded modifier and, on first composition,
 * remembers a density holder, a content state, a FALSE visibility flag, an observer over the
 * content state and a Unit trigger state. The trigger and visibility flag go to CardStateLambda,
 * the visibility flag and observer to the close handler, and the trigger, content state and close
 * handler to CardContentLambda2, so all of them act on the same objects. Remembered values are
 * read back in call order, so these blocks must keep their order on every composition that is not
 * skipped.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

public final class PersonalizedPreviewComposable implements P4.e_2 {
    public final Context context;
    public final app.qrcode.QrContentViewModel qrItem;
    public final app.qrcode.QrCodeViewModel shareLauncher;
    public final e.k_2 intentLauncher;
    public final boolean isLoaded;
    public final Bitmap bitmap;

    public PersonalizedPreviewComposable(Context context, app.qrcode.QrContentViewModel qrItem, app.qrcode.QrCodeViewModel shareLauncher, e.k_2 intentLauncher, boolean isLoaded, Bitmap bitmap) {
        this.context = context;
        this.qrItem = qrItem;
        this.shareLauncher = shareLauncher;
        this.intentLauncher = intentLauncher;
        this.isLoaded = isLoaded;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Number) p2).intValue();
        kotlin.Unit unit = B4.p_2.a;
        
        // Skips the body only when the low two bits of changed equal 2 and the composer is
        // skipping; changed = 6 gives 6 & 3 = 2 and may skip, changed = 5 gives 1 and always
        // composes.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            if (c.getSkipping()) {
                c.skipToGroupEnd();
                return unit;
            }
        }

        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.t(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.s(
                    androidx.compose.foundation.layout.a_2.o(R0.o_2.c, 0f, 0f, 0f, 10, 7), 
                    0f, 500, 1), 
                1.0f));

        androidx.compose.runtime.Composer c2 = (androidx.compose.runtime.Composer) composer;
        // The outer replace group opened here is closed by the last endReplaceGroup before
        // returning, so any return added between them would leave the group unbalanced.
        c2.startReplaceGroup(-1003410150);
        c2.startReplaceGroup(212064437);
        c2.endReplaceGroup();

        O1.c_2 density = (O1.c_2) c2.consume(r1.n0_2.h);
        Object densityHolder = c2.rememberedValue();
        Object emptyMarker = androidx.compose.runtime.j.a;
        // emptyMarker marks a slot never written, so each holder is built only on the first
        // composition and reused afterwards.
        if (densityHolder == emptyMarker) {
            densityHolder = new T1.o_2(density);
            c2.updateRememberedValue(densityHolder);
        }
        T1.o_2 densityHolderObj = (T1.o_2) densityHolder;

        Object contentState = c2.rememberedValue();
        if (contentState == emptyMarker) {
            contentState = new T1.h_2();
            c2.updateRememberedValue(contentState);
        }
        T1.h_2 contentStateObj = (T1.h_2) contentState;

        Object visibilityState = c2.rememberedValue();
        if (visibilityState == emptyMarker) {
            visibilityState = androidx.compose.runtime.b_2.y(Boolean.FALSE);
            c2.updateRememberedValue(visibilityState);
        }
        androidx.compose.runtime.MutableState visibilityStateObj = (androidx.compose.runtime.MutableState) visibilityState;

        Object stateClose = c2.rememberedValue();
        if (stateClose == emptyMarker) {
            stateClose = new T1.k_2(contentStateObj);
            c2.updateRememberedValue(stateClose);
        }
        T1.k_2 stateObserver = (T1.k_2) stateClose;

        Object stateObj = c2.rememberedValue();
        if (stateObj == emptyMarker) {
            // Holding Unit under neverEqualPolicy means every write counts as a change even though
            // the value never differs, so a write forces its readers to update.
            stateObj = androidx.compose.runtime.b_2.x(unit, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
            c2.updateRememberedValue(stateObj);
        }
        androidx.compose.runtime.MutableState stateValue = (androidx.compose.runtime.MutableState) stateObj;

        // Both checks are joined with a non-short-circuit |, so c2.changed(257) is always called
        // and keeps its slot position even when the instance check already returns true.
        boolean needsPlace = c2.changedInstance(densityHolderObj);
        boolean hasState = c2.changed(257);
        Object placeFn = c2.rememberedValue();
        if (needsPlace | hasState || placeFn == emptyMarker) {
            placeFn = new CardStateLambda(stateValue, densityHolderObj, stateObserver, visibilityStateObj);
            c2.updateRememberedValue(placeFn);
        }
        o1.M_2 placeObserver = (o1.M_2) placeFn;

        Object closeFn = c2.rememberedValue();
        if (closeFn == emptyMarker) {
            // This block has no change check, so the close handler is built once and kept for as
            // long as this slot lives.
            closeFn = new V0.b_2(17, visibilityStateObj, stateObserver);
            c2.updateRememberedValue(closeFn);
        }
        P4.a_2 closeHandler = (P4.a_2) closeFn;

        boolean needsMeasureBlock = c2.changedInstance(densityHolderObj);
        Object measureFn = c2.rememberedValue();
        // Rebuilt only when the density holder instance differs, which after the first composition
        // it does not, because that holder is itself remembered.
        if (needsMeasureBlock || measureFn == emptyMarker) {
            measureFn = new j0.N0_2(densityHolderObj, 13);
            c2.updateRememberedValue(measureFn);
        }
        androidx.compose.ui.Modifier measureModifier = y1.l_2.b(modifier, false, (P4.c_2) measureFn);

        app.qrcode.QrContentViewModel qrItem = this.qrItem;
        app.qrcode.QrCodeViewModel shareLauncher = this.shareLauncher;
        e.k_2 intentLauncher = this.intentLauncher;
        Context context = this.context;
        boolean isLoaded = this.isLoaded;
        Bitmap bitmap = this.bitmap;

        // Content is wrapped with the fixed key 1200550679 and the fields copied into locals
        // above; 48 is passed unchanged as the final argument.
        o1.f0_2.a(measureModifier, M0.l_2.d(1200550679, new CardContentLambda2(stateValue, contentStateObj, closeHandler, context, qrItem, shareLauncher, intentLauncher, isLoaded, bitmap), c2), placeObserver, c2, 48);
        
        c2.endReplaceGroup();
        return unit;
    }
}
