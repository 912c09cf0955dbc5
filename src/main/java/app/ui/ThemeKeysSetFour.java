/*
 * Holds M0.f_2 instances for TimePickerScreen's empty-state icon, empty-state text and day picker
 * panel lambdas, each under its own fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetFour {
    public static final M0.f_2 emptyStateIconLambda = new M0.f_2(-425343810, TimePickerScreen.emptyStateIcon, false);
    public static final M0.f_2 emptyStateTextLambda = new M0.f_2(521823133, TimePickerScreen.emptyStateText, false);
    public static final M0.f_2 dayPickerPanelLambda = new M0.f_2(1468990076, TimePickerScreen.dayPickerPanel, false);
}
