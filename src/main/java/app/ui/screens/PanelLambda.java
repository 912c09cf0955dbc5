/*
 * Captures the arguments of one of four selectable-item composables and replays them when invoked
 * with a Composer. Modes 0 to 2 come from the general constructor, where target is a Configuration
 * and item is an ImageBitmap, GradientModel or ListItemModel passed to AlertDialogKt.colorItem,
 * gradientItem or listItem. Mode 3 comes from the other constructor, where target is a modifier
 * and item a String passed to IconResources.settingRow. Each branch forwards enabled, colors,
 * selected and onClick unchanged and ignores the second argument.
 */
package app.ui.screens;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dialogs.AlertDialogKt;
import app.barcode.GradientModel;
import app.barcode.ListItemModel;
import theme.ThemeColors;
import app.ui.IconResources;

public final class PanelLambda implements P4.e_2 {
    public final int mode;

    public final boolean enabled;

    /**
     * Holds a Configuration in modes 0 to 2 and an R0.o_2 in mode 3; its type must match the mode
     * or the cast in invoke() throws.
     */
    public final Object target;

    public final ThemeColors colors;

    /**
     * Its runtime type is decided by the mode: for example mode 1 casts it to GradientModel and
     * mode 3 to String.
     */
    public final Object item;

    public final boolean selected;

    public final P4.a_2 onClick;

    /**
     * Always sets mode 3; value becomes item and the second boolean becomes selected, so
     * settingRow gets checked as enabled and checked2 as selected.
     */
    public PanelLambda(R0.o_2 modifier, ThemeColors fill, boolean checked, String value, boolean checked2, P4.a_2 state, int flags) {
        this.mode = 3;
        this.target = modifier;
        this.colors = fill;
        this.enabled = checked;
        this.item = value;
        this.selected = checked2;
        this.onClick = state;
    }

    /**
     * Any mode other than 0, 1 or 2 lands in the default branch, which casts target to R0.o_2 and
     * item to String, so this constructor only works with modes 0, 1 and 2 when given a
     * Configuration target.
     */
    public PanelLambda(boolean enabled, Configuration configuration, ThemeColors themeColors, Object item, boolean selected, P4.a_2 actionCallback, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.target = configuration;
        this.colors = themeColors;
        this.item = item;
        this.selected = selected;
        this.onClick = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                // The flags come from the fixed constant 1 in every branch, not from the second
                // argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled = this.enabled;
                Configuration configuration = (Configuration) this.target;
                ThemeColors colors = this.colors;
                Object colorValue = this.item;
                boolean checked = this.selected;
                P4.a_2 actionCallback = this.onClick;
                AlertDialogKt.colorItem(enabled, configuration, colors, (androidx.compose.ui.graphics.ImageBitmap) colorValue, checked, actionCallback, composer, changed);
                yield B4.p_2.a;
            }
            case 1 -> {
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled2 = this.enabled;
                Configuration configuration2 = (Configuration) this.target;
                ThemeColors colors2 = this.colors;
                Object gradientModel = this.item;
                boolean checked2 = this.selected;
                P4.a_2 actionCallback2 = this.onClick;
                AlertDialogKt.gradientItem(enabled2, configuration2, colors2, (GradientModel) gradientModel, checked2, actionCallback2, composer2, changed2);
                yield B4.p_2.a;
            }
            case 2 -> {
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled3 = this.enabled;
                Configuration configuration3 = (Configuration) this.target;
                ThemeColors colors3 = this.colors;
                Object listItemModel = this.item;
                boolean checked3 = this.selected;
                P4.a_2 actionCallback3 = this.onClick;
                AlertDialogKt.listItem(enabled3, configuration3, colors3, (ListItemModel) listItemModel, checked3, actionCallback3, composer3, changed3);
                yield B4.p_2.a;
            }
            default -> {
                Composer composer4 = (Composer) obj;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                R0.o_2 modifier = (R0.o_2) this.target;
                ThemeColors colors4 = this.colors;
                boolean enabled4 = this.enabled;
                String text = (String) this.item;
                boolean checked4 = this.selected;
                P4.a_2 actionCallback4 = this.onClick;
                IconResources.settingRow(modifier, colors4, enabled4, text, checked4, actionCallback4, composer4, changed4);
                yield B4.p_2.a;
            }
        };
    }
}
