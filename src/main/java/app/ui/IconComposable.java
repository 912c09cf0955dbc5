/*
 * Composable lambda that passes E2_2.a the icon from ImageResources.loadIcon, the description
 * "icon", opaque white, and a modifier built from the constant 28 and the stored size.
 */
package app.ui;

import B0.E2_2;

public final class IconComposable implements kotlin.jvm.functions.Function2 {
    public final int iconRes;
    public final float size;

    public IconComposable(int iconRes, float size) {
        this.iconRes = iconRes;
        this.size = size;
    }

    @Override
    public final Object invoke(Object containerArg, Object changedArg) {
        androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
        androidx.compose.runtime.Composer composer;
        // Skips only when the changed bits report no change (low two bits equal to 2) and the
        // composer allows skipping. In every other case the icon call runs again.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composer = (androidx.compose.runtime.Composer) container).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            E2_2.a(ImageResources.loadIcon(iconRes, container), "icon",
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 28), size),
                    androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), container, 3120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
