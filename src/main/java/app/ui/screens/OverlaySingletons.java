/*
 * Creates two shared M0.f_2 values once, at class load: CONTENT around
 * ComposeButtonContent.OVERLAY_BODY and MORE_ICON around PreviewLambda.MORE_ICON_BODY.
 */
package app.ui.screens;

public abstract class OverlaySingletons {
    public static final M0.f_2 CONTENT;

    public static final M0.f_2 MORE_ICON;

    static {
        ComposeButtonContent overlayLambdaA = ComposeButtonContent.OVERLAY_BODY;
        CONTENT = new M0.f_2(918448404, overlayLambdaA, false);
        PreviewLambda overlayLambdaB = PreviewLambda.MORE_ICON_BODY;
        MORE_ICON = new M0.f_2(-1694133924, overlayLambdaB, false);
    }
}
