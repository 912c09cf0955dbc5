/*
 * Holds the M0.f_2 built from ButtonComposables.buttonDisplayLabel and a fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeyQ {
    public static final M0.f_2 buttonDisplayLabelLambda = new M0.f_2(1495557559, ButtonComposables.buttonDisplayLabel, false);
}
