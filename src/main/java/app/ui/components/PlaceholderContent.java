/*
 * Two stateless composable bodies live in one class, picked by variantId. Id 0 draws the
 * ic_placeholder icon with the R.string.ok string as its second argument. Any other id draws the
 * R.string.placeholder_text string through AppText.text. Both skip their work when the low two
 * flag bits are 2 and the composer is skipping.
 */
package app.ui.components;

import B0.IconButtonComposable;
import B0.AppText;

import B4.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.QrDialogs;
import app.ui.IconResources;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class PlaceholderContent implements P4.ComposeLambda2 {
    /**
     * Each instance keeps only its final variantId, so these two shared objects can be reused
     * wherever a placeholder body is needed, and PlaceholderLambdas wraps them.
     */
    public static final PlaceholderContent iconVariant = new PlaceholderContent(0);
    public static final PlaceholderContent textVariant = new PlaceholderContent(1);
    public final int variantId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variantId) {
            case 0: {
                Composer scope = (Composer) obj;
                ComposerImpl composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButtonComposable.icon(IconResources.painter(R.drawable.ic_placeholder, scope), QrDialogs.getStringAt(R.string.ok, scope), null, 0L, scope, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Any id other than 0, not just 1, takes the text path.
            default: {
                Composer scope = (Composer) obj;
                ComposerImpl composer;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer = (ComposerImpl) scope).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(QrDialogs.getStringAt(R.string.placeholder_text, scope), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scope, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PlaceholderContent(int i2) {
        this.variantId = i2;
    }
}
