/*
 * Holds M0.f_2 instances for the month picker, year picker and weekday row lambdas of
 * TimePickerScreen, each built once with its own fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetFive {
    public static final M0.f_2 monthPickerPanelLambda = new M0.f_2(-1246195064, TimePickerScreen.monthPickerPanel, false);
    public static final M0.f_2 yearPickerPanelLambda = new M0.f_2(-1997744217, TimePickerScreen.yearPickerPanel, false);
    public static final M0.f_2 weekdayRowLambda = new M0.f_2(1545673926, TimePickerScreen.weekdayRow, false);
}
