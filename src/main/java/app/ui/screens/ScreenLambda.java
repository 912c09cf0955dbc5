/*
 * Replays a call to one of three style-panel composables with seven captured values. Mode 0 calls
 * AlertDialogKt.stylePanel, mode 1 secondStylePanel and any other mode thirdStylePanel. Each
 * passes context, enabled, configuration, colors, viewModel, size and position unchanged, takes
 * the first argument as the Composer and ignores the second.
 */
package app.ui.screens;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dialogs.AlertDialogKt;
import theme.ThemeColors;
import app.qrcode.QrCodeViewModel;

public final class ScreenLambda implements P4.e_2 {
    public final int mode;

    /**
     * Captured at construction and reused on every invoke(), so each replay passes the same
     * context and values.
     */
    public final Context context;

    public final boolean enabled;

    public final Configuration configuration;

    public final ThemeColors colors;

    /**
     * The lambda keeps a reference to the view model and hands that same reference to the panel
     * call.
     */
    public final QrCodeViewModel viewModel;

    /**
     * Handed to the panel as a float, and position as an int, exactly as captured; nothing here
     * scales or checks them.
     */
    public final float size;

    public final int position;

    /**
     * The mode is chosen by the caller; only 0 and 1 are matched, so 2 or any other value reaches
     * thirdStylePanel.
     */
    public ScreenLambda(Context context, boolean enabled, Configuration configuration, ThemeColors colors, QrCodeViewModel viewModel, float size, int position, int flags, int mode) {
        this.mode = mode;
        this.context = context;
        this.enabled = enabled;
        this.configuration = configuration;
        this.colors = colors;
        this.viewModel = viewModel;
        this.size = size;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Context context = this.context;
                boolean enabled = this.enabled;
                Configuration configuration = this.configuration;
                ThemeColors colors = this.colors;
                QrCodeViewModel viewModel = this.viewModel;
                float size = this.size;
                int position = this.position;
                Composer composer = (Composer) obj;
                // Flags are the fixed constant 7 in all three branches, so every panel gets the
                // same value whatever obj2 holds.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AlertDialogKt.stylePanel(context, enabled, configuration, colors, viewModel, size, position, composer, changed);
                yield B4.p_2.a;
            }
            case 1 -> {
                Context context = this.context;
                boolean enabled = this.enabled;
                Configuration configuration2 = this.configuration;
                ThemeColors colors2 = this.colors;
                QrCodeViewModel viewModel = this.viewModel;
                float size2 = this.size;
                int position2 = this.position;
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                AlertDialogKt.secondStylePanel(context, enabled, configuration2, colors2, viewModel, size2, position2, composer2, changed2);
                yield B4.p_2.a;
            }
            default -> {
                Context context2 = this.context;
                boolean enabled2 = this.enabled;
                Configuration configuration3 = this.configuration;
                ThemeColors colors3 = this.colors;
                QrCodeViewModel viewModel2 = this.viewModel;
                float size3 = this.size;
                int position3 = this.position;
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(7);
                AlertDialogKt.thirdStylePanel(context2, enabled2, configuration3, colors3, viewModel2, size3, position3, composer3, changed3);
                yield B4.p_2.a;
            }
        };
    }
}
