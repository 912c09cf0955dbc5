/*
 * Holds the M0.f_2 built from ButtonComposables.buttonPaddedLabel and a fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeyV {
    public static final M0.f_2 buttonPaddedLabelLambda = new M0.f_2(-1736711114, ButtonComposables.buttonPaddedLabel, false);
}
