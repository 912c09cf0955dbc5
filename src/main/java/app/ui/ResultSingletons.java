/*
 * Builds four shared ComposableLambda instances once, during static initialization. Three wrap
 * ButtonComposables button constants and one wraps TimePickerScreen.titleText. Each gets its own
 * fixed int key and false as the last argument.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class ResultSingletons {

    public static final ComposableLambda BUTTON_PLAIN;
    public static final ComposableLambda TITLE_TEXT;
    public static final ComposableLambda BUTTON_UPPER_CASE;
    public static final ComposableLambda OUTLINED_BUTTON_UPPER_CASE;

    static {
        ButtonComposables buttonComposables = ButtonComposables.buttonPlain;
        int i = 1682158870;
        BUTTON_PLAIN = new ComposableLambda(i, buttonComposables, false);
        TimePickerScreen timePickerScreen = TimePickerScreen.titleText;
        TITLE_TEXT = new ComposableLambda(1447169066, timePickerScreen, false);
        ButtonComposables buttonComposables2 = ButtonComposables.buttonUpperCase;
        BUTTON_UPPER_CASE = new ComposableLambda(814672774, buttonComposables2, false);
        ButtonComposables buttonComposables3 = ButtonComposables.outlinedButtonUpperCase;
        OUTLINED_BUTTON_UPPER_CASE = new ComposableLambda(1396318404, buttonComposables3, false);
    }
}
