/*
 * Holds M0.f_2 instances for a ButtonComposables text-button label and a TimePickerScreen helper
 * text.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetTwo {
    public static final M0.f_2 textButtonFontLabelLambda = new M0.f_2(-212428703, ButtonComposables.textButtonFontLabel, false);
    public static final M0.f_2 helperTextLambda = new M0.f_2(692274279, TimePickerScreen.helperText, false);
}
