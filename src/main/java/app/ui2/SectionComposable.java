/*
 * Stores the arguments of SettingsScreenKt.SettingsSwitchItem so it can be invoked later as a
 * two-argument compose callback. The callback forwards them together with the Composer it
 * receives.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

public final class SectionComposable implements P4.ComposeLambda2 {
    public final androidx.compose.ui.Modifier section;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final P4.ActionCallback onClick;
    public final P4.ActionCallback onLongClick;
    /**
     * iconRes reaches the call only as F(iconRes | 1); for example, 2 becomes F(3).
     */
    public final int iconRes;
    /**
     * _flag is passed unchanged as the very last argument, after the computed int.
     */
    public final int _flag;

    /**
     * Parameters map in order: z to enabled, z2 to visible, str to title, str2 to subtitle, then
     * onClick, onLongClick, iconRes and _flag.
     */
    public SectionComposable(androidx.compose.ui.Modifier section, boolean z, boolean z2, String str, String str2, P4.ActionCallback actionCallback, P4.ActionCallback actionCallback2, int i, int i2) {
        this.section = section;
        this.enabled = z;
        this.visible = z2;
        this.title = str;
        this.subtitle = str2;
        this.onClick = actionCallback;
        this.onLongClick = actionCallback2;
        this.iconRes = i;
        this._flag = i2;
    }

    @Override // P4.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContainer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.b_2.F(this.iconRes | 1);
        P4.ActionCallback actionCallback = this.onLongClick;
        SettingsScreenKt.SettingsSwitchItem(this.section, this.enabled, this.visible, this.title, this.subtitle, this.onClick, actionCallback, composeContainer, changed, this._flag);
        return B4.Unit.INSTANCE;
    }
}
