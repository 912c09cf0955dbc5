/*
 * Captures the arguments of SettingsScreenKt.AdsSettingsSection so it can run later as a
 * two-argument compose callback. invoke casts the first argument to Composer and forwards every
 * stored value in constructor order, followed by that Composer and one computed int. The
 * MutableState fields hold the same objects given to the constructor, so each call passes those
 * objects on.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;

public final class ScreenComposableWithState implements P4.ComposeLambda2 {
    public final ScreenLambda actions;
    public final MutableState badgeState;
    public final Context context;
    public final MutableState countState;
    public final boolean enabled;
    public final MutableState iconState;
    public final int isLoading;
    public final P4.OneArgFunction onEvent;
    /**
     * repository holds a WindowSizeClass and theme holds a ScrollState; the ThemeColors value is
     * kept in themeColors.
     */
    public final androidx.compose.material3.windowsizeclass.WindowSizeClass repository;
    public final boolean showExtra;
    public final MutableState subtitleState;
    public final theme.ThemeColors themeColors;
    public final ScrollState theme;
    public final MutableState titleState;
    public final boolean visible;

    /**
     * z, z2 and z3 become enabled, visible and showExtra, and i becomes isLoading, which is never
     * forwarded on its own.
     */
    public ScreenComposableWithState(Context context, ScrollState theme, androidx.compose.material3.windowsizeclass.WindowSizeClass repository, theme.ThemeColors themeColors, boolean z, boolean z2, boolean z3, MutableState titleState, MutableState subtitleState, MutableState iconState, MutableState badgeState, MutableState countState, ScreenLambda screenLambda, P4.OneArgFunction onEvent, int i) {
        this.context = context;
        this.theme = theme;
        this.repository = repository;
        this.themeColors = themeColors;
        this.enabled = z;
        this.visible = z2;
        this.showExtra = z3;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.countState = countState;
        this.actions = screenLambda;
        this.onEvent = onEvent;
        this.isLoading = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContainer = (Composer) obj;
        ((Number) obj2).intValue();
        // The final argument is F(isLoading | 1), not the value in obj2. For example, isLoading 4
        // yields F(5), and an odd isLoading passes through unchanged.
        int changed = androidx.compose.runtime.b_2.F(this.isLoading | 1);
        androidx.compose.material3.windowsizeclass.WindowSizeClass repository = this.repository;
        ScreenLambda screenLambda = this.actions;
        P4.OneArgFunction oneArgFunction = this.onEvent;
        // There are three booleans and five MutableState states in positional order. Reordering them
        // compiles silently but shows the wrong values.
        SettingsScreenKt.AdsSettingsSection(this.context, this.theme, repository, this.themeColors, this.enabled, this.visible, this.showExtra, this.titleState, this.subtitleState, this.iconState, this.badgeState, this.countState, screenLambda, oneArgFunction, composeContainer, changed);
        return B4.Unit.INSTANCE;
    }
}
