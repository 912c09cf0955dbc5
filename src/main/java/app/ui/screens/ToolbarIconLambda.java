/*
 * Draws one of six toolbar or dialog icons, selected by mode and tinted from the captured
 * ThemeColors. Every branch first lets Compose skip the group when the low two bits of the second
 * argument equal 2 and the composer is skipping. Otherwise it loads a vector icon through
 * IconResources.vectorIcon and passes it, a content description, a modifier and a tint to E2_2.b.
 */
package app.ui.screens;

import B0.E2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import theme.ThemeColors;
import app.ui.IconResources;
import app.ui.QrDialogs;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class ToolbarIconLambda implements P4.e_2 {
    public final int mode;

    /**
     * Read on every draw, so the tint always comes from this object: headerIconTint, moreIconTint,
     * dismissIconTint or closeIconTint depending on mode.
     */
    public final ThemeColors colors;

    /**
     * Any mode above 4 or below 0 draws the close-dialog icon of the default branch.
     */
    public ToolbarIconLambda(ThemeColors themeColors, int mode) {
        this.mode = mode;
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // For example 2 & 3 = 2 allows the skip while 1 & 3 = 1 forces a redraw; skipping
                // also needs getSkipping() to be true.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Mode 0 uses the info icon with its description from
                    // R.string.info_icon_description, a modifier from a_2.k with 10, and
                    // headerIconTint.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.k(R0.o_2.c, 10);
                    E2_2.b(IconResources.vectorIcon(R.drawable.ic_info, composer), QrDialogs.text(R.string.info_icon_description, composer), modifier, this.colors.headerIconTint, composer, 384, 0);
                }
                yield B4.p_2.a;
            }
            case 1 -> {
                Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Modes 1 and 2 draw the same thing: ic_more_icon_b described as "more", a
                    // modifier from c_2.m with 50, and moreIconTint.
                    E2_2.b(IconResources.vectorIcon(R.drawable.ic_more_icon_b, composer3), "more", androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 50), this.colors.moreIconTint, composer3, 432, 0);
                }
                yield B4.p_2.a;
            }
            case 2 -> {
                Composer composer5 = (Composer) obj;
                ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    E2_2.b(IconResources.vectorIcon(R.drawable.ic_more_icon_b, composer5), "more", androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 50), this.colors.moreIconTint, composer5, 432, 0);
                }
                yield B4.p_2.a;
            }
            case 3 -> {
                Composer composer7 = (Composer) obj;
                ComposerImpl composerImpl7;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl7 = (ComposerImpl) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier7 = androidx.compose.foundation.layout.a_2.k(R0.o_2.c, 10);
                    // Mode 3 uses ic_close with the fixed text "Close", while mode 4 uses the same
                    // drawable with R.string.close, a c_2.m modifier with 38 and the same
                    // dismissIconTint.
                    E2_2.b(IconResources.vectorIcon(R.drawable.ic_close, composer7), "Close", modifier7, this.colors.dismissIconTint, composer7, 432, 0);
                }
                yield B4.p_2.a;
            }
            case 4 -> {
                Composer composer9 = (Composer) obj;
                ComposerImpl composerImpl9;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl9 = (ComposerImpl) composer9).getSkipping()) {
                    composerImpl9.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier9 = androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 38);
                    E2_2.b(IconResources.vectorIcon(R.drawable.ic_close, composer9), QrDialogs.text(R.string.close, composer9), modifier9, this.colors.dismissIconTint, composer9, 384, 0);
                }
                yield B4.p_2.a;
            }
            default -> {
                Composer composer11 = (Composer) obj;
                ComposerImpl composerImpl11;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl11 = (ComposerImpl) composer11).getSkipping()) {
                    composerImpl11.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier11 = androidx.compose.foundation.layout.a_2.k(R0.o_2.c, 10);
                    // The default branch uses ic_close_dialog with closeIconTint and is the only
                    // branch that reads that tint.
                    E2_2.b(IconResources.vectorIcon(R.drawable.ic_close_dialog, composer11), "Close", modifier11, this.colors.closeIconTint, composer11, 432, 0);
                }
                yield B4.p_2.a;
            }
        };
    }
}
