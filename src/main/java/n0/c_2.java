/*
 * Static holder that lets Java code emit an empty Spacer and share one SpaceBetween arrangement
 * through a field.
 */
package n0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * An R8 class holding SpacerKt and an arrangement: {@code a(modifier, composer)} is Spacer(modifier); {@code c} the
 * arrangement of the counter row whose two texts are weighted 0.8 and 0.2 (SpaceBetween).
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * SpaceBetween puts the first child at the start and the last at the end, and splits any
     * leftover space between the gaps.
     */
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getSpaceBetween();

    public static void a(Modifier modifier, Composer composer) {
        // Passes 0 as the change mask, so the caller gives the Spacer no hints about whether its
        // modifier changed.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
