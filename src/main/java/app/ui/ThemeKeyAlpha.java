package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeyAlpha {
    /**
     * The key stays fixed so recompositions reuse the same group.
     */
    public static final M0.f_2 buttonBorderStyledLambda = new M0.f_2(608623663, ButtonComposables.buttonBorderStyled, false);

    /** The promo prompt's store button label (PromptContent kind 0): "Install". */
    public static final M0.f_2 labelContent = new M0.f_2(-1325717465, InstallButtonLabel.INSTANCE, false);
}
