/*
 * Holds M0.f_2 instances for the filled and outlined font-styled button lambdas from
 * ButtonComposables.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetThree {
    public static final M0.f_2 buttonFontStyledLambda = new M0.f_2(-673281149, ButtonComposables.buttonFontStyled, false);
    public static final M0.f_2 outlinedButtonFontStyledLambda = new M0.f_2(-1310108372, ButtonComposables.outlinedButtonFontStyled, false);
}
