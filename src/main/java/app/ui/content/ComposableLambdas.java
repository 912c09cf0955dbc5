/*
 * Creates two shared ComposableLambda instances at class initialization, one around
 * ContentFactory.lambdasContent and one around EmptyContent.INSTANCE. Each has its own fixed key.
 */
package app.ui.content;

import M0.ComposableLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda contentLambda;

    public static final ComposableLambda emptyLambda;

    static {
        contentLambda = new ComposableLambda(602318395, ContentFactory.lambdasContent, false);
        emptyLambda = new ComposableLambda(1443062206, EmptyContent.INSTANCE, false);
    }
}
