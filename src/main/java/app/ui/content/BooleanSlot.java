/*
 * Pairs one boolean with a content function. On invoke it renders that content either directly or
 * inside ComposeScreens.SurfaceCard, depending on which constructor built it. Both paths skip
 * their body when the composer allows it.
 */
package app.ui.content;

import core.ContentHolder;
import core.Unit;

import functions.ComposeLambda2;
import functions.OneArgFunction;
import functions.ThreeArgFunction;

import app.ui.ComposeScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class BooleanSlot implements ComposeLambda2 {

    /**
     * Set only by the constructors: 0 for the ThreeArgFunction one, 1 for the OneArgFunction one.
     * invoke casts content according to it.
     */
    public final int variant;

    public final ContentHolder content;

    public final boolean value;

    public BooleanSlot(ThreeArgFunction content, boolean value) {
        this.variant = 0;
        this.content = content;
        this.value = value;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Runs the body unless the low two bits of obj2 equal 2 and the composer is
                // skipping. For obj2 = 6, 6 & 3 = 2, so it skips while getSkipping is true, while
                // obj2 = 7 always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ((ThreeArgFunction) this.content).invoke(Boolean.valueOf(this.value), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Besides content, the boolean is the only captured value SurfaceCard
                    // receives; the other arguments are fixed null, false and zeros.
                    ComposeScreens.SurfaceCard(null, this.value, false, 0L, 0L, (OneArgFunction) this.content, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public BooleanSlot(OneArgFunction content, boolean value) {
        this.variant = 1;
        this.content = content;
        this.value = value;
    }
}
