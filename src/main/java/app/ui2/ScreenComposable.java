/*
 * Captures everything SettingsScreenKt.UpgradeSection needs so it can run later as a two-argument
 * compose callback. invoke casts the first argument to Composer and forwards the stored values in
 * constructor order, followed by that Composer and one computed int. The MutableState fields hold
 * the same objects given to the constructor, so each call passes those objects and not snapshots
 * of their values.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;

public final class ScreenComposable implements P4.ComposeLambda2 {
    public final ScreenLambda actions;
    public final MutableState badgeState;
    public final Context context;
    public final MutableState countState;
    public final boolean enabled;
    public final MutableState iconState;
    /**
     * isLoading is not handed to the section as a value: it only feeds the final int, as isLoading
     * | 1.
     */
    public final int isLoading;
    public final P4.OneArgFunction onEvent;
    /**
     * repository holds the ThemeColors and theme holds the ScrollState; the section receives them
     * in that position order.
     */
    public final theme.ThemeColors repository;
    public final MutableState subtitleState;
    public final ScrollState theme;
    public final MutableState titleState;
    public final boolean visible;

    /**
     * z becomes enabled, z2 becomes visible, and i becomes isLoading; the five MutableState
     * parameters map one-to-one onto the fields of the same names.
     */
    public ScreenComposable(Context context, ScrollState theme, theme.ThemeColors repository, boolean z, boolean z2, MutableState titleState, MutableState subtitleState, MutableState iconState, MutableState badgeState, MutableState countState, ScreenLambda screenLambda, P4.OneArgFunction onEvent, int i) {
        this.context = context;
        this.theme = theme;
        this.repository = repository;
        this.enabled = z;
        this.visible = z2;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.countState = countState;
        this.actions = screenLambda;
        this.onEvent = onEvent;
        this.isLoading = i;
    }

    @Override // P4.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContainer = (Composer) obj;
        ((Number) obj2).intValue();
        // The value comes from isLoading, not from obj2. For example, isLoading 0 gives F(1) and
        // isLoading 6 gives F(7), so the low bit is always set.
        int changed = androidx.compose.runtime.b_2.F(this.isLoading | 1);
        ScreenLambda screenLambda = this.actions;
        P4.OneArgFunction oneArgFunction = this.onEvent;
        // The argument order must match UpgradeSection exactly. Several arguments share the type
        // MutableState, so a swap still compiles but binds the wrong state.
        SettingsScreenKt.UpgradeSection(this.context, this.theme, this.repository, this.enabled, this.visible, this.titleState, this.subtitleState, this.iconState, this.badgeState, this.countState, screenLambda, oneArgFunction, composeContainer, changed);
        return B4.Unit.INSTANCE;
    }
}
