/*
 * Creates two shared M0.f_2 values at class load, around PreviewLambda.SCREEN_BODY and
 * THEMED_SCREEN_BODY; PreviewLambda mode 3 hosts CONTENT, which wraps mode 2.
 */
package app.ui.screens;

public abstract class PanelSingletons {
    public static final M0.f_2 CONTENT;

    public static final M0.f_2 THEMED_CONTENT;

    static {
        PreviewLambda panelLambdaA = PreviewLambda.SCREEN_BODY;
        CONTENT = new M0.f_2(-853644305, panelLambdaA, false);
        PreviewLambda panelLambdaB = PreviewLambda.THEMED_SCREEN_BODY;
        THEMED_CONTENT = new M0.f_2(-31439497, panelLambdaB, false);
    }
}
