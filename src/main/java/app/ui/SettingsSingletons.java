/*
 * Creates two shared ComposableLambda instances during static initialization: MORE_ICON over
 * TimePickerScreen.moreIcon and BUTTON_PLAIN_FONT over ButtonComposables.buttonPlainFont, each
 * with its own fixed key.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class SettingsSingletons {

    public static final ComposableLambda MORE_ICON;
    public static final ComposableLambda BUTTON_PLAIN_FONT;

    static {
        TimePickerScreen timePickerScreen = TimePickerScreen.moreIcon;
        MORE_ICON = new ComposableLambda(494346210, timePickerScreen, false);
        ButtonComposables buttonComposables = ButtonComposables.buttonPlainFont;
        BUTTON_PLAIN_FONT = new ComposableLambda(1968845757, buttonComposables, false);
    }
}
