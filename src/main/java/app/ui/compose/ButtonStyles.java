/*
 * Holds four ComposableLambda instances that are built once during class initialization and shared
 * by every user. Each wraps one of four static content lambdas from the same package under its own
 * fixed integer key, with false as the third argument.
 */
package app.ui.compose;

import M0.ComposableLambda;

/**
 * Static ComposableLambda instances wrapping the FacebookShareTask content lambdas.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda defaultStyle = new ComposableLambda(
            -39202156, FacebookShareTask.defaultStyleContent, false);
    public static final ComposableLambda hoveredStyle = new ComposableLambda(
            1582488484, FacebookShareTask.hoveredStyleContent, false);
    public static final ComposableLambda pressedStyle = new ComposableLambda(
            414328099, FacebookShareTask.pressedStyleContent, false);
    public static final ComposableLambda disabledStyle = new ComposableLambda(
            -1514016380, FacebookShareTask.disabledStyleContent, false);
}
