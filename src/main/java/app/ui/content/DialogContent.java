/*
 * Shows a modal through ModalContainer.show, building its two slots as composable lambdas: a
 * DialogScrim driven by visible and a DialogTitle built from the image vector and title. The
 * variant picks a separate pair of lambda keys and is also passed on to both slot classes.
 */
package app.ui.content;

import app.ui.compose.ModalContainer;

import core.Unit;

import M0.ComposableLambdaFactory;

import functions.ComposeLambda2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DialogContent implements ComposeLambda2 {

    public final int variant;

    public final boolean visible;

    public final ImageVector shape;

    public final String title;

    public DialogContent(boolean visible, ImageVector shape, String title, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.shape = shape;
        this.title = title;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Both slots are created during composition with the current composer. The
                    // middle argument to show is null and the flag value 390 is fixed.
                    ModalContainer.show(ComposableLambdaFactory.composableLambda(-1491209936, new DialogScrim(this.visible, 0), composer), null, ComposableLambdaFactory.composableLambda(522152558, new DialogTitle(this.shape, this.title, 0), composer), composer, 390);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Same shape as variant 0, but with different keys and with variant 1 handed
                    // to DialogScrim and DialogTitle.
                    ModalContainer.show(ComposableLambdaFactory.composableLambda(1475934118, new DialogScrim(this.visible, 1), composer2), null, ComposableLambdaFactory.composableLambda(-805670684, new DialogTitle(this.shape, this.title, 1), composer2), composer2, 390);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
