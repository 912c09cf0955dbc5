/*
 * No-argument callback that asks AppUtils to hide the soft keyboard for the held Activity and then
 * runs the wrapped action, returning Unit. The kind value picks a switch branch, but every branch
 * performs the same two steps in the same order. That includes the default branch for values
 * outside 0 to 20, so kind does not change the outcome. Exceptions from hideSoftKeyboard or the
 * wrapped action propagate to the caller.
 */
package app.ui;

import android.app.Activity;

public final class ActivityNavigationAction implements P4.a_2 {
    /**
     * Selects a branch in invoke; any int is accepted, since the default branch covers negative
     * and large values alike.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Runs after the keyboard hide request; its own return value is discarded and Unit is returned
     * instead.
     */
    public final P4.a_2 action;

    public ActivityNavigationAction(Activity activity, P4.a_2 action, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Worked case: kind = 7 and kind = 99 both hide the keyboard and invoke action once, the
        // first through case 7 and the second through default.
        switch (kind) {
            case 0:
                // The hide request comes first so the wrapped action runs only after it; if
                // hideSoftKeyboard throws, action is never invoked.
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 1:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 2:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 3:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 4:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 5:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 6:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 7:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 8:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 9:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 10:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 11:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 12:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 13:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 14:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 15:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 16:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 17:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 18:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 19:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            case 20:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
            // Reached for kind below 0 or above 20; behaves exactly like the numbered cases.
            default:
                app.util.AppUtils.hideSoftKeyboard(activity);
                action.invoke();
                return B4.p_2.a;
        }
    }
}
