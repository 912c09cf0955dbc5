/*
 * Gives static entry points to AnimatedVisibility, handing the Composer and the changed and
 * default masks straight through.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** R8's name for AnimatedVisibilityKt: {@code c} is AnimatedVisibility(visible, modifier, enter, exit, label, content). */
public final class b_2 {
    /**
     * Private, so the class holds only statics.
     */
    private b_2() {
    }

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, kotlin.Unit> content,
            Composer composer, int changed, int defaults) {
        // changed and defaults go on unaltered, so their bits mean exactly what AnimatedVisibility
        // expects.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** The same, for content the code holds as a ComposableLambdaImpl (M0.f_2). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            M0.f_2 content, Composer composer, int changed, int defaults) {
        // The raw cast is checked at run time, so content that does not implement Function3 throws
        // ClassCastException here.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (Function3) content, composer, changed, defaults);
    }
}
