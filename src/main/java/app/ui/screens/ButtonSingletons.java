/*
 * Builds one shared M0.f_2 around ComposeButtonContent.BUTTON_BODY when the class first loads.
 */
package app.ui.screens;

public abstract class ButtonSingletons {
    public static final M0.f_2 CONTENT;

    static {
        ComposeButtonContent buttonContent = ComposeButtonContent.BUTTON_BODY;
        CONTENT = new M0.f_2(409810, buttonContent, false);
    }
}
