/*
 * Builds one shared ComposableLambda around ContentFactory.holderContent when the class is first
 * initialized.
 */
package app.ui.content;

import M0.ComposableLambda;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda contentLambda;

    static {
        contentLambda = new ComposableLambda(-1809732822, ContentFactory.holderContent, false);
    }
}
