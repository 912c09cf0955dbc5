/*
 * Creates two shared M0.f_2 values at class load around PreviewLambda.DIALOG_BODY and
 * THEMED_DIALOG_BODY; PreviewLambda's default branch hosts CONTENT.
 */
package app.ui.screens;

public abstract class ThemeSingletons {
    public static final M0.f_2 CONTENT;

    public static final M0.f_2 THEMED_CONTENT;

    static {
        PreviewLambda themeLambdaA = PreviewLambda.DIALOG_BODY;
        CONTENT = new M0.f_2(-1052772657, themeLambdaA, false);
        PreviewLambda themeLambdaB = PreviewLambda.THEMED_DIALOG_BODY;
        THEMED_CONTENT = new M0.f_2(31700055, themeLambdaB, false);
    }
}
