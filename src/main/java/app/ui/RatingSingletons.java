/*
 * Creates one shared ComposableLambda over ButtonComposables.buttonLabelFont, with a fixed key,
 * once during static initialization.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class RatingSingletons {

    public static final ComposableLambda BUTTON_LABEL_FONT;

    static {
        int i = 1209457355;
        ButtonComposables buttonComposables = ButtonComposables.buttonLabelFont;
        BUTTON_LABEL_FONT = new ComposableLambda(i, buttonComposables, false);
    }
}
