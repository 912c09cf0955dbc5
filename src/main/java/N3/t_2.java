/*
 * Turns either a drawable or a drawable resource id into a Compose painter that is remembered in
 * the caller's composition. Both overloads must run during composition and must receive the
 * caller's composer.
 */
package N3;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.google.accompanist.drawablepainter.DrawablePainterKt;

/**
 * R8's name for accompanist-drawablepainter's DrawablePainterKt: {@code e(drawable, composer)} is
 * rememberDrawablePainter(drawable), composed with the given composer.
 */
public final class t_2 {
    /**
     * Private, so the class only offers its static methods.
     */
    private t_2() {
    }

    public static Painter e(Drawable drawable, Composer composer) {
        // The trailing 0 passes no stability information, so the callee compares the drawable
        // itself on each recomposition.
        return DrawablePainterKt.rememberDrawablePainter(drawable, composer, 0);
    }

    /** The painter of a drawable resource id (the create grids' item cards pass FormatItem.image): painterResource(id). */
    public static Painter e(int resId, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(resId, composer, 0);
    }
}
