/*
 * Holds M0.f_2 instances for one TimePickerScreen lambda and three ButtonComposables lambdas, the
 * plain padded, upper-case sized and outlined upper-case sized buttons, each keyed by its own
 * fixed integer.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetSeven {
    public static final M0.f_2 buttonPaddedPlainLambda = new M0.f_2(183452838, ButtonComposables.buttonPaddedPlain, false);
    public static final M0.f_2 dayNamesLambda = new M0.f_2(1547453882, TimePickerScreen.dayNames, false);
    public static final M0.f_2 buttonUpperCaseSizedLambda = new M0.f_2(1299623392, ButtonComposables.buttonUpperCaseSized, false);
    public static final M0.f_2 outlinedButtonUpperCaseSizedLambda = new M0.f_2(-1370018018, ButtonComposables.outlinedButtonUpperCaseSized, false);
}
