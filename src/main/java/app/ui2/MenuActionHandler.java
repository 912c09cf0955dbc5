/*
 * Turns a menu row index into a SettingsItem and hands it to a shared ScreenLambda when the row's
 * callback fires. Each handler keeps its own index, so one ScreenLambda can serve many rows, with
 * one handler per row.
 */
package app.ui2;

import app.util.SettingsItem;

public final class MenuActionHandler implements P4.ActionCallback {
    public final ScreenLambda actions;
    public final int context;

    public MenuActionHandler(ScreenLambda screenLambda, int i) {
        this.context = i;
        this.actions = screenLambda;
    }

    @Override
    public final Object invoke() {
        SettingsItem settingsItem;
        // Indexes 0 to 7 map to fixed items in order; for example, context 3 sends RATE_APP. Any
        // other value, including 8 or a negative number, falls to the default and sends
        // REMOVE_ADS, so an unexpected index still triggers an action instead of failing.
        switch (this.context) {
            case 0:
                settingsItem = SettingsItem.USAGE_TIPS;
                this.actions.invoke(settingsItem);
                break;
            case 1:
                settingsItem = SettingsItem.PERSONALIZED_QR_HELP;
                this.actions.invoke(settingsItem);
                break;
            case 2:
                settingsItem = SettingsItem.LANGUAGE;
                this.actions.invoke(settingsItem);
                break;
            case 3:
                settingsItem = SettingsItem.RATE_APP;
                this.actions.invoke(settingsItem);
                break;
            case 4:
                settingsItem = SettingsItem.SHARE;
                this.actions.invoke(settingsItem);
                break;
            case 5:
                settingsItem = SettingsItem.MORE_APPS;
                this.actions.invoke(settingsItem);
                break;
            case 6:
                settingsItem = SettingsItem.TERMS_AND_PRIVACY;
                this.actions.invoke(settingsItem);
                break;
            case 7:
                settingsItem = SettingsItem.LEGAL;
                this.actions.invoke(settingsItem);
                break;
            default:
                settingsItem = SettingsItem.REMOVE_ADS;
                this.actions.invoke(settingsItem);
                break;
        }
        // The result is always Unit, so nothing flows back to the caller beyond the side effect of
        // actions.invoke.
        return B4.Unit.INSTANCE;
    }
}
