/*
 * Binds the arguments of one of three composable calls so they can be run later as a two-argument
 * function. Each constructor fixes the mode and stores its values in the same four untyped slots
 * plus one boolean. invoke() treats the first argument as the Composer, casts the slots back to
 * the types that mode needs, and forwards them to AlertDialogKt.styleDialog (mode 0),
 * CheckDigits.dialog (mode 1) or ComposeScreens.optionRow (mode 2).
 */
package app.ui.screens;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import checks.CheckDigits;
import dialogs.AlertDialogKt;
import app.util.BarcodeFormat2;
import theme.ThemeColors;
import app.ui.ComposeScreens;
import app.qrcode.QrCodeViewModel;

public final class DialogLambda implements P4.e_2 {
    public final int mode;

    /**
     * The slots first to fourth hold different types per mode and are set only by the matching
     * constructor; a slot holding any other type makes the cast in invoke() throw
     * ClassCastException.
     */
    public final Object first;

    public final boolean flag;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public DialogLambda(int key, Context context, Configuration configuration, ThemeColors themeColors, QrCodeViewModel qrCodeViewModel, boolean flag) {
        this.mode = 0;
        this.first = context;
        this.flag = flag;
        this.second = configuration;
        this.third = themeColors;
        this.fourth = qrCodeViewModel;
    }

    /**
     * Sets mode 2, which invoke() reaches through its default branch; value goes into second and
     * fill into third, the same slots that branch reads them from.
     */
    public DialogLambda(R0.o_2 modifier, ThemeColors fill, String value, boolean checked, P4.a_2 state, int flags) {
        this.mode = 2;
        this.first = modifier;
        this.third = fill;
        this.second = value;
        this.flag = checked;
        this.fourth = state;
    }

    public DialogLambda(P4.a_2 actionCallback, P4.c_2 oneArgFunction, boolean enabled, BarcodeFormat2 barcodeFormat2, P4.a_2 actionCallback2, int flags) {
        this.mode = 1;
        this.first = actionCallback;
        this.second = oneArgFunction;
        this.flag = enabled;
        this.third = barcodeFormat2;
        this.fourth = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                // The second argument obj2 is never read; the changed flags come from a fixed
                // constant instead, 7 here and 1 in the other two branches.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ThemeColors colors = (ThemeColors) this.third;
                QrCodeViewModel viewModel = (QrCodeViewModel) this.fourth;
                AlertDialogKt.styleDialog((Context) this.first, this.flag, (Configuration) this.second, colors, viewModel, composer, changed);
                yield B4.p_2.a;
            }
            case 1 -> {
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                P4.a_2 actionCallback = (P4.a_2) this.first;
                P4.c_2 oneArgFunction = (P4.c_2) this.second;
                boolean booleanValue = this.flag;
                BarcodeFormat2 barcodeFormat2 = (BarcodeFormat2) this.third;
                P4.a_2 actionCallback2 = (P4.a_2) this.fourth;
                CheckDigits.dialog(actionCallback, oneArgFunction, booleanValue, barcodeFormat2, actionCallback2, composer2, changed2);
                yield B4.p_2.a;
            }
            default -> {
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                R0.o_2 modifier = (R0.o_2) this.first;
                ThemeColors fill = (ThemeColors) this.third;
                String text = (String) this.second;
                boolean checked = this.flag;
                P4.a_2 state = (P4.a_2) this.fourth;
                ComposeScreens.optionRow(modifier, fill, text, checked, state, composer3, changed3);
                yield B4.p_2.a;
            }
        };
    }
}
