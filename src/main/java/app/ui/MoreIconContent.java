/*
 * Draws the "more" icon as a Compose lambda that takes a Composer and a Number of changed flags.
 * Kind 0 loads ic_more_icon_a with an unspecified tint and sizes it 70 when expanded, 50
 * otherwise. Every other kind loads ic_more_icon_b tinted with a fixed color and sizes it 35 or
 * 25. Each branch first returns early if the composer is allowed to skip.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import common.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import functions.ComposeLambda2;
import graphics.ColorUtils;
import graphics.Colors;
import modifiers.EmptyModifier;
import app.ui.compose.IconButtonComposable;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class MoreIconContent implements ComposeLambda2 {

    public final int kind;
    /**
     * Set per instance; it changes only the icon size, never the drawable or the tint.
     */
    public final boolean expanded;

    public MoreIconContent(boolean expanded, int i) {
        this.kind = i;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the changed value are tested. For example, 6 (binary
                // 110) gives 2 and leads to the skip check, while 3 gives 3 and always draws.
                int i = ((Number) obj2).intValue();
                // Nothing changed and the composer may skip: keep the previous content.
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Painter painter = IconResourcesLoader.load(R.drawable.ic_more_icon_a, composer);
                // Kind 0 uses an unspecified tint; the other two branches pass a fixed color.
                long tint = Colors.UNSPECIFIED;
                // c_2.m receives 70 or 50 depending on expanded. The trailing 3120 is the same in
                // all three branches.
                IconButtonComposable.icon(painter, "more", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, expanded ? 70 : 50), tint, composer, 3120);
                return Unit.INSTANCE;
            // Case 1 and the default branch run the same code, so every kind other than 0 draws
            // the same way.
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
                Painter painter2 = IconResourcesLoader.load(R.drawable.ic_more_icon_b, composer2);
                // This is the same color literal as in the default branch, so both non-zero kinds
                // are tinted the same.
                long brandColor = ColorUtils.color(4294940160L);
                IconButtonComposable.icon(painter2, "more", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, expanded ? 35 : 25), brandColor, composer2, 3120);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Painter painter3 = IconResourcesLoader.load(R.drawable.ic_more_icon_b, composer3);
                long brandColor2 = ColorUtils.color(4294940160L);
                IconButtonComposable.icon(painter3, "more", androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, expanded ? 35 : 25), brandColor2, composer3, 3120);
                return Unit.INSTANCE;
        }
    }
}
