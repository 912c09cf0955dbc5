/*
 * Captures the arguments of one ContentHost.switchPanel call and replays it when invoked with a
 * Composer. It passes enabled, onClick, both composable lambdas, useNavigation, type and the
 * NavigationItemColors in that order.
 */
package app.ui.compose;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import functions.ActionCallback;
import functions.ComposeLambda2;
import M0.ComposableLambda;
import kotlin.Unit;

public final class ToolbarLambda implements ComposeLambda2 {
    public final boolean enabled;
    public final ActionCallback onClick;
    public final ComposableLambda content;
    public final ComposableLambda toolbarId;
    public final int type;
    public final NavigationItemColors submitCallback;
    public final boolean useNavigation;
    public final int hidden;

    public ToolbarLambda(boolean enabled, ActionCallback onClick, ComposableLambda content, ComposableLambda id, boolean useNavigation, int type, NavigationItemColors callback, int hidden) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.toolbarId = id;
        this.type = type;
        this.submitCallback = callback;
        this.useNavigation = useNavigation;
        this.hidden = hidden;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composeContainerValue = (Composer) obj;
        ((Integer) obj2).getClass();
        // hidden with bit 0 forced on becomes the changed value, so 0 and 1 both give 1 before
        // b_2.F. The incoming Integer is only checked to be one and is otherwise ignored.
        int updated = b_2.F(hidden | 1);
        ComposableLambda content = this.content;
        ComposableLambda id = toolbarId;
        NavigationItemColors callback = submitCallback;
        ContentHost.switchPanel(enabled, onClick, content, id, useNavigation, type, callback, composeContainerValue, updated);
        return Unit.INSTANCE;
    }
}
