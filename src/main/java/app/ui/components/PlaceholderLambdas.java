/*
 * Wraps the two shared PlaceholderContent variants in ComposableLambda objects with fixed keys,
 * built once when the class loads.
 */
package app.ui.components;

import M0.ComposableLambda;

public abstract class PlaceholderLambdas {
    public static final ComposableLambda iconLambda = new ComposableLambda(-1219695413, PlaceholderContent.iconVariant, false);
    public static final ComposableLambda textLambda = new ComposableLambda(-1794771433, PlaceholderContent.textVariant, false);
}
