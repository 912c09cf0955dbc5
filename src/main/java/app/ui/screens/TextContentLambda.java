/*
 * Renders the view model's qrCodeDataToShowText as text sized Dimens.sp(16), reading the field
 * again on every composition that is not skipped. Both variant values lead to the same call with
 * the same arguments, so the variant does not change what appears.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import functions.ComposeLambda2;
import app.qrcode.QrCodeViewModel;
import app.ui.compose.AppText;
import app.ui.units.Dimens;

public final class TextContentLambda implements ComposeLambda2 {
    public final int variant;
    public final QrCodeViewModel state;

    public TextContentLambda(QrCodeViewModel qrCodeViewModel, int i) {
        this.variant = i;
        this.state = qrCodeViewModel;
    }

    @Override // app.functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer c = (Composer) obj;
                // Runs the body unless the low two bits of the flags equal 2 and the composer is
                // skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) c).getSkipping()) {
                    // The field is read each time the body runs, so the text shown is the value
                    // held when this content last composed, not when the lambda was built.
                    String myText = this.state.qrCodeDataToShowText;
                    AppText.Text(myText, null, 0L, null, Dimens.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 24576, 0, 262126);
                } else {
                    ((Composer) c).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composeContainer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composeContainer).getSkipping()) {
                    String text = this.state.qrCodeDataToShowText;
                    AppText.Text(text, null, 0L, null, Dimens.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 24576, 0, 262126);
                } else {
                    ((Composer) composeContainer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
