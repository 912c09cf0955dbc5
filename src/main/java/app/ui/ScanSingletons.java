/*
 * Creates one shared ComposableLambda over ButtonComposables.buttonDimensionLabel, with a fixed
 * key, once during static initialization.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class ScanSingletons {

    public static final ComposableLambda BUTTON_DIMENSION_LABEL;

    static {
        ButtonComposables buttonComposables = ButtonComposables.buttonDimensionLabel;
        int i = -1070385827;
        BUTTON_DIMENSION_LABEL = new ComposableLambda(i, buttonComposables, false);
    }
}
