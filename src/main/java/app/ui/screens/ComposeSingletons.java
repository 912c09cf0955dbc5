package app.ui.screens;

/**
 * Each holder wraps one shared lambda with a fixed key and false as its third argument; a key may
 * need to stay stable across recompositions.
 */
public abstract class ComposeSingletons {
    public static final M0.f_2 CONTENT;

    public static final M0.f_2 THEMED_CONTENT;

    public static final M0.f_2 SECOND_CONTENT;

    public static final M0.f_2 THIRD_CONTENT;

    static {
        PreviewLambda firstPreviewLambda = PreviewLambda.PREVIEW_BODY;
        // PreviewLambda mode 1 reads CONTENT while it runs, so CONTENT must be built before that
        // body is invoked.
        CONTENT = new M0.f_2(1857512373, firstPreviewLambda, false);
        PreviewLambda secondPreviewLambda = PreviewLambda.THEMED_PREVIEW_BODY;
        THEMED_CONTENT = new M0.f_2(-298195139, secondPreviewLambda, false);
        ComposeButtonContent thirdButtonContent = ComposeButtonContent.SECOND_BODY;
        SECOND_CONTENT = new M0.f_2(448829018, thirdButtonContent, false);
        ComposeButtonContent fourthButtonContent = ComposeButtonContent.THIRD_BODY;
        THIRD_CONTENT = new M0.f_2(-680524603, fourthButtonContent, false);
    }

    // The offer card's pieces (ScreenContentLambda2 kind 2), the same wrapped lambdas the other holders keep:
    // fallbackContent is OverlaySingletons.CONTENT (ComposeButtonContent variant 0, the 15 dp space shown while
    // the top slot is hidden), buttonContent ButtonSingletons.CONTENT (variant 1, the button's white label).
    public static final M0.f_2 fallbackContent = OverlaySingletons.CONTENT;

    public static final M0.f_2 buttonContent = ButtonSingletons.CONTENT;
}
