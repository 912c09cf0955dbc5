/*
 * Builds the content for one CreateDataModal in one of seven forms, chosen by kind. Kinds 0 and 3
 * pass String.valueOf(datatoshow) to H5.b. Kinds 1 and 4 pass the type followed by a formatted
 * time. Kinds 2 and 5 load a painter from the icon resource BarcodeUtil picks for the modal's type
 * info. Any other kind draws a favorite icon that follows isFavorite. Each branch casts its
 * arguments to a Composer and a Number and emits nothing when the composer skips. The modal's
 * fields are read on every call, so each recomposition shows their current values.
 */
package app.ui;

import B0.E2_2;
import B0.H5;

import com.briletia.qr.barcode.scanner.reader.generator.R;
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class CreateDataContentLambda implements P4.Function2 {
    /**
     * 0 to 5 choose a branch, and any other value, negative ones included, takes the favorite-icon
     * default.
     */
    public final int kind;
    public final CreateDataModal modal;

    public CreateDataContentLambda(CreateDataModal modal, int kind) {
        this.kind = kind;
        this.modal = modal;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // object must be a Composer and object2 may be any Number; a value of another type
                // throws ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Only the low two bits decide the skip: 6 & 3 = 2 lets a skipping composer jump
                // to the group end, while 3 & 3 = 3 or 7 & 3 = 3 always reach the else branch.
                int intValue = ((Number) object2).intValue();
                // Nothing changed and the composer may skip this group
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Kinds 0 and 3 pass identical arguments: datatoshow, the literal 0xFF181818,
                    // style.Dimens.sp(15) and the bold font, followed by fixed integers. Editing
                    // one of the two without the other makes the two kinds differ.
                    H5.b(
                            String.valueOf(this.modal.datatoshow),
                            androidx.compose.foundation.layout.c_2.d(R0.o_2.c, 1.0f),
                            Y0.H_2.d(0xFF181818L),
                            null,
                            style.Dimens.sp(15),
                            null,
                            widget.ButtonBorders.fontFamily(style.Dimens.font(R.font.font_bold)),
                            0L, null, null, 0L, 2, false, 1, 0, null,
                            B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927),
                            composer, 25008, 24960, 110440);
                }
                return B4.Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) object;
                intValue = ((Number) object2).intValue();
                // This is the same skip test as case 0; every branch repeats it before emitting
                // anything.
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Joins the type and the time with three spaces. hh is the 12-hour field, so
                    // hours print from 01 to 12, and Locale.ENGLISH keeps the output the same
                    // whatever the device locale. A new SimpleDateFormat is built on every call,
                    // so no formatter is shared between calls.
                    H5.b(
                            this.modal.type + "   "
                                    + new SimpleDateFormat("MM/dd/yyyy | hh:mm", Locale.ENGLISH).format(this.modal.timeInMillis),
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(R0.o_2.c, 0.0f, 2, 1), 1.0f),
                            Y0.H_2.d(0xFF4E4E56L),
                            null,
                            style.Dimens.sp(13),
                            null,
                            widget.ButtonBorders.fontFamily(style.Dimens.font(R.font.font_regular)),
                            0L, null, null, 0L, 0, false, 1, 0, null,
                            B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927),
                            composer, 25008, 24576, 114536);
                }
                return B4.Unit.INSTANCE;
            case 2:
                composer = (androidx.compose.runtime.Composer) object;
                intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Case 2 wraps the size-48 modifier in a_2.k with 0, while case 5 passes
                    // c_2.m(R0.o_2.c, 48) directly; both pass "url" as the second argument and are
                    // otherwise the same.
                    style.Dimens.image(
                            IconResourcesLoader.loadPainter(
                                    BarcodeUtil.getBarcodeIconRes(this.modal.getTypeInfo()),
                                    composer),
                            "url",
                            androidx.compose.foundation.layout.a_2.k(
                                    androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 48),
                                    0),
                            null, null, 0.0f, composer, 432, 120);
                }
                return B4.Unit.INSTANCE;
            case 3:
                composer = (androidx.compose.runtime.Composer) object;
                intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    H5.b(
                            String.valueOf(this.modal.datatoshow),
                            androidx.compose.foundation.layout.c_2.d(R0.o_2.c, 1.0f),
                            Y0.H_2.d(0xFF181818L),
                            null,
                            style.Dimens.sp(15),
                            null,
                            widget.ButtonBorders.fontFamily(style.Dimens.font(R.font.font_bold)),
                            0L, null, null, 0L, 2, false, 1, 0, null,
                            B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927),
                            composer, 25008, 24960, 110440);
                }
                return B4.Unit.INSTANCE;
            case 4:
                composer = (androidx.compose.runtime.Composer) object;
                intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    H5.b(
                            this.modal.type + "   "
                                    + new SimpleDateFormat("MM/dd/yyyy | hh:mm", Locale.ENGLISH).format(this.modal.timeInMillis),
                            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(R0.o_2.c, 0.0f, 2, 1), 1.0f),
                            Y0.H_2.d(0xFF4E4E56L),
                            null,
                            style.Dimens.sp(13),
                            null,
                            widget.ButtonBorders.fontFamily(style.Dimens.font(R.font.font_regular)),
                            0L, null, null, 0L, 0, false, 1, 0, null,
                            B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927),
                            composer, 25008, 24576, 114536);
                }
                return B4.Unit.INSTANCE;
            case 5:
                composer = (androidx.compose.runtime.Composer) object;
                intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // This matches case 2 except that the size modifier is not wrapped in a_2.k.
                    style.Dimens.image(
                            IconResourcesLoader.loadPainter(
                                    BarcodeUtil.getBarcodeIconRes(this.modal.getTypeInfo()),
                                    composer),
                            "url",
                            androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 48),
                            null, null, 0.0f, composer, 432, 120);
                }
                return B4.Unit.INSTANCE;
            // Any kind other than 0 to 5 lands here.
            default:
                composer = (androidx.compose.runtime.Composer) object;
                intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // isFavorite is read during composition: true picks ic_favorite_selected and
                    // false picks ic_favorite. The icon therefore changes only when this lambda
                    // runs again. It is drawn at size 25 with ColorKt.Color(0xFF444444).
                    E2_2.b(
                            IconResources.painterFor(
                                    this.modal.isFavorite ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite,
                                    composer),
                            null,
                            androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 25),
                            androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L),
                            composer,
                            3504,
                            0);
                }
                return B4.Unit.INSTANCE;
        }
    }
}
