/*
 * Builds four shared ComposableLambda instances once, during static initialization. Each wraps one
 * ButtonComposables or TimePickerScreen constant with its own fixed int key and false as the third
 * argument.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class HistorySingletons {

    public static final ComposableLambda BUTTON_PLAIN_DEFAULT;
    public static final ComposableLambda HOURS_LABEL;
    public static final ComposableLambda BUTTON_UPPER_CASE_COMPACT;
    public static final ComposableLambda OUTLINED_BUTTON_UPPER_CASE_COMPACT;

    static {
        ButtonComposables buttonComposables = ButtonComposables.buttonPlainDefault;
        int i = -1414102070;
        BUTTON_PLAIN_DEFAULT = new ComposableLambda(i, buttonComposables, false);
        // The only entry in this class taken from TimePickerScreen rather than ButtonComposables.
        TimePickerScreen timePickerScreen = TimePickerScreen.hoursLabel;
        HOURS_LABEL = new ComposableLambda(393962974, timePickerScreen, false);
        ButtonComposables buttonComposables2 = ButtonComposables.buttonUpperCaseCompact;
        BUTTON_UPPER_CASE_COMPACT = new ComposableLambda(-1844584902, buttonComposables2, false);
        ButtonComposables buttonComposables3 = ButtonComposables.outlinedButtonUpperCaseCompact;
        OUTLINED_BUTTON_UPPER_CASE_COMPACT = new ComposableLambda(-1228882952, buttonComposables3, false);
    }
}
