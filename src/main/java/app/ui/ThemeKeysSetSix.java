/*
 * Holds M0.f_2 instances for TimePickerScreen's time-zone label, time-zone panel and weekday names
 * lambdas, each under its own fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetSix {
    public static final M0.f_2 timeZoneLabelLambda = new M0.f_2(-2123741646, TimePickerScreen.timeZoneLabel, false);
    public static final M0.f_2 timeZonePanelLambda = new M0.f_2(1778226705, TimePickerScreen.timeZonePanel, false);
    public static final M0.f_2 weekdayNamesLambda = new M0.f_2(1385227760, TimePickerScreen.weekdayNames, false);
}
