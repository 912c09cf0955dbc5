/*
 * Renders parts of a scan history row for one ScanDataModal as a Compose lambda, with the part
 * chosen by kind. Kinds 0 and 3 show the scan data as text. Kinds 1 and 4 show the title followed
 * by the formatted scan time. Kinds 2 and 5 show the icon for the barcode type. Any other kind
 * shows a filled or empty star for the favourite flag. Kinds 0/3 and 1/4 run identical code, while
 * kind 2 wraps its icon modifier once more than kind 5. Every branch first returns early if the
 * composer is allowed to skip.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal;

import common.Unit;
import components.FontFamilies;
import androidx.compose.ui.graphics.painter.Painter;
import functions.ComposeLambda2;
import graphics.ColorUtils;
import graphics.Colors;
import helpers.ComposeHelpers;
import modifiers.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.ui.compose.IconButtonComposable;
import widgets.TextComposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class ScanResultContent implements ComposeLambda2 {

    public final int kind;
    /**
     * Only read here, never changed, so each invoke reflects the object's fields at that moment.
     */
    public final ScanDataModal scan;

    public ScanResultContent(ScanDataModal scanDataModal, int i) {
        this.kind = i;
        this.scan = scanDataModal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // Nothing changed and the composer may skip: keep the previous content.
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // String.valueOf turns a null data field into the text "null" instead of throwing.
                String text = String.valueOf(scan.data);
                Modifier modifier = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f);
                long fontSize = ComposeHelpers.sp(15);
                long color = ColorUtils.color(4279769112L);
                // Compared with the time line in kind 1, this call passes 2 instead of 0 as the
                // twelfth argument and uses different trailing flag values; the other style
                // arguments match apart from text, size, font and color.
                TextComposable.text(text, modifier, color, null, fontSize, null, FontFamilies.of(ComposeHelpers.font(R.font.font_regular)), 0L, null, null, 0L, 2, false, 1, 0, null, B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927), composer, 25008, 24960, 110440);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A new SimpleDateFormat is built on each call, fixed to English and the default
                // time zone. Long.valueOf boxes the millis because format takes an Object. hh is
                // the 12-hour clock with no AM/PM marker, so a time of 13:05 prints as 01:05.
                String format = new SimpleDateFormat("MM/dd/yyyy | hh:mm", Locale.ENGLISH).format(Long.valueOf(scan.timeInMillis));
                ScanDataModal dataModal = scan;
                String title = dataModal.Title;
                // The title and the formatted time are passed with a three-space separator between
                // them.
                String joined = strings.TextJoiner.join(new StringBuilder(), title, "   ", format);
                // Unlike kind 0, the full-width 1.0f call here wraps a_2.m(EmptyModifier.INSTANCE,
                // 0.0f, 2, 1) instead of the bare EmptyModifier.
                Modifier modifier2 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 0.0f, 2, 1), 1.0f);
                long fontSize2 = ComposeHelpers.sp(13);
                long color2 = ColorUtils.color(4283321942L);
                TextComposable.text(joined, modifier2, color2, null, fontSize2, null, FontFamilies.of(ComposeHelpers.font(R.font.so_text_weight_600)), 0L, null, null, 0L, 0, false, 1, 0, null, B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927), composer2, 25008, 24576, 114536);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The drawable depends only on scan.getTypeInfo(), mapped through
                // BarcodeUtil.getBarcodeIconRes.
                int barcodeIconRes = BarcodeUtil.getBarcodeIconRes(scan.getTypeInfo());
                Painter vector = IconResourcesLoader.load(barcodeIconRes, composer3);
                // Sized 48 through c_2.m and then wrapped by a_2.k(..., 0); kind 5 uses the bare
                // 48 modifier. The content description is the fixed string "url" whatever the
                // type.
                ComposeHelpers.image(vector, "url", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 48), 0), null, null, 0.0f, composer3, 432, 120);
                return Unit.INSTANCE;
            // Same code as kind 0.
            case 3:
                Composer composer4 = (Composer) obj;
                int i4 = ((Number) obj2).intValue();
                if ((i4 & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String text2 = String.valueOf(scan.data);
                Modifier modifier3 = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f);
                long fontSize3 = ComposeHelpers.sp(15);
                long color3 = ColorUtils.color(4279769112L);
                TextComposable.text(text2, modifier3, color3, null, fontSize3, null, FontFamilies.of(ComposeHelpers.font(R.font.font_regular)), 0L, null, null, 0L, 2, false, 1, 0, null, B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927), composer4, 25008, 24960, 110440);
                return Unit.INSTANCE;
            // Same code as kind 1.
            case 4:
                Composer composer5 = (Composer) obj;
                int i5 = ((Number) obj2).intValue();
                if ((i5 & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String format2 = new SimpleDateFormat("MM/dd/yyyy | hh:mm", Locale.ENGLISH).format(Long.valueOf(scan.timeInMillis));
                ScanDataModal dataModal2 = scan;
                String title2 = dataModal2.Title;
                String joined2 = strings.TextJoiner.join(new StringBuilder(), title2, "   ", format2);
                Modifier modifier4 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(EmptyModifier.INSTANCE, 0.0f, 2, 1), 1.0f);
                long fontSize4 = ComposeHelpers.sp(13);
                long color4 = ColorUtils.color(4283321942L);
                TextComposable.text(joined2, modifier4, color4, null, fontSize4, null, FontFamilies.of(ComposeHelpers.font(R.font.so_text_weight_600)), 0L, null, null, 0L, 0, false, 1, 0, null, B1.O_2Kt.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927), composer5, 25008, 24576, 114536);
                return Unit.INSTANCE;
            // Same as kind 2 except that the modifier has no a_2.k wrap.
            case 5:
                Composer composer6 = (Composer) obj;
                int i6 = ((Number) obj2).intValue();
                if ((i6 & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                int barcodeIconRes2 = BarcodeUtil.getBarcodeIconRes(scan.getTypeInfo());
                Painter vector2 = IconResourcesLoader.load(barcodeIconRes2, composer6);
                ComposeHelpers.image(vector2, "url", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 48), null, null, 0.0f, composer6, 432, 120);
                return Unit.INSTANCE;
            // Every kind outside 0 to 5 draws the favourite star.
            default:
                Composer composer7 = (Composer) obj;
                int i7 = ((Number) obj2).intValue();
                if ((i7 & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // ic_star_filled when the scan is a favourite, otherwise ic_star. Unlike the other
                // branches, this one loads the drawable through IconResources.painter, draws it at
                // size 25 with an unspecified tint and gives it no content description.
                int resource = scan.isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star;
                IconButtonComposable.iconWithDefaults(IconResources.painter(resource, composer7), null, androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, 25), Colors.UNSPECIFIED, composer7, 3504, 0);
                return Unit.INSTANCE;
        }
    }
}
