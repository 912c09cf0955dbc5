/*
 * Builds one ActivityNavigationAction from the constructor's arguments and forwards every invoke
 * to it, returning its result, so it can stand wherever a P4.a_2 is expected.
 */
package app.ui;

import android.app.Activity;

/**
 * DialogLambda's name for ActivityNavigationAction (the same constructor, activity, action and kind): hides
 * the soft keyboard, then runs the action.
 */
public final class DialogActionLambda implements P4.a_2 {
    public final ActivityNavigationAction action;

    public DialogActionLambda(Activity activity, P4.a_2 action, int kind) {
        this.action = new ActivityNavigationAction(activity, action, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
