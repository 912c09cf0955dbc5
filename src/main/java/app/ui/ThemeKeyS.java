/*
 * Holds the M0.f_2 built from ButtonComposables.buttonIconLabel and a fixed key.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeyS {
    public static final M0.f_2 buttonIconLabelLambda = new M0.f_2(313615305, ButtonComposables.buttonIconLabel, false);
}
