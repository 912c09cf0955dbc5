/*
 * Draws a ModalContainer with two composable slots and a null middle argument. The first slot is a
 * BadgedBoxContent built from primary and enabled; the third is an IconWithLabel built from count,
 * progress, caption and duration.
 */
package app.ui.components;

import B0.ModalContainer;

import B4.Unit;

import M0.ComposableLambdaFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ProgressCaptionContent implements P4.ComposeLambda2 {
    public final long duration;
    public final float progress;
    public final int count;
    public final boolean primary;
    public final boolean enabled;
    public final String caption;

    /**
     * Values are stored by position, not by parameter name: the second goes to enabled, the third
     * to count, the fourth to progress, the fifth to caption and the sixth to duration.
     */
    public ProgressCaptionContent(boolean primary, boolean secondary, int showContrast, float selected, String color, long unselectedWeight) {
        this.primary = primary;
        this.enabled = secondary;
        this.count = showContrast;
        this.progress = selected;
        this.caption = color;
        this.duration = unselectedWeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer;
        Composer scope = (Composer) obj;
        // If the low two flag bits are 2 and the composer is skipping, the container is not
        // rebuilt in this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModalContainer.render(ComposableLambdaFactory.create(1826087644, new BadgedBoxContent(this.primary, this.enabled), scope), null, ComposableLambdaFactory.create(-565215974, new IconWithLabel(this.count, this.progress, this.caption, this.duration), scope), scope, 390);
        }
        return Unit.INSTANCE;
    }
}
