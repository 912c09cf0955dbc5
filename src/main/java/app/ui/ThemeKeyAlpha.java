package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeyAlpha {
    /**
     * The key stays fixed so recompositions reuse the same group.
     */
    public static final M0.f_2 buttonBorderStyledLambda = new M0.f_2(608623663, ButtonComposables.buttonBorderStyled, false);
}
