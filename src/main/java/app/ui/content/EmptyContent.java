/*
 * A stateless, shared composable body that emits nothing. invoke only decides between returning at
 * once and calling skipToGroupEnd.
 */
package app.ui.content;

import core.Unit;

import functions.ComposeLambda2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class EmptyContent implements ComposeLambda2 {

    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when obj2 & 3 is 2 and the composer is skipping; otherwise it returns Unit
        // without emitting anything.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
