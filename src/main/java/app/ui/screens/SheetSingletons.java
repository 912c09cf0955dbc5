/*
 * Creates two shared M0.f_2 values once, when the class loads, wrapping
 * ComposeButtonContent.SHEET_BODY as CONTENT and SECOND_SHEET_BODY as SECOND_CONTENT.
 */
package app.ui.screens;

public abstract class SheetSingletons {
    public static final M0.f_2 CONTENT;

    public static final M0.f_2 SECOND_CONTENT;

    static {
        ComposeButtonContent sheetLambdaA = ComposeButtonContent.SHEET_BODY;
        CONTENT = new M0.f_2(-1757957305, sheetLambdaA, false);
        ComposeButtonContent sheetLambdaB = ComposeButtonContent.SECOND_SHEET_BODY;
        SECOND_CONTENT = new M0.f_2(1846323092, sheetLambdaB, false);
    }
}
