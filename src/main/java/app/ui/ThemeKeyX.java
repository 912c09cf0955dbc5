/*
 * Holds the M0.f_2 built from TimePickerScreen.monthNames and a fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeyX {
    public static final M0.f_2 monthNamesLambda = new M0.f_2(1787795334, TimePickerScreen.monthNames, false);
}
