/*
 * Tracks whether a load is running and starts loads against a DataSource. isLoading is true if
 * either of the StateBox's two Boolean MutableStates is true. loadData wraps the query, the
 * repository and a LoadAction with a fresh LoadMonitor into a LoadDataAction, then runs it through
 * a5.A_2.h with the caller's continuation.
 */
package app.ui.compose;

import app.data.DataQuery;
import app.data.DataSource;
import app.data.LoadDataAction;
import app.ui.state.StateBox;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingStateHolder {
    public final DataSource repository;
    public final StateBox loadingState = new StateBox(Boolean.FALSE);
    
    public a5.g_2 loadJob;

    public LoadingStateHolder(DataSource repository) {
        this.repository = repository;
    }

    public final boolean isLoading() {
        StateBox loadingState = this.loadingState;
        return (Boolean) ((androidx.compose.runtime.MutableState) loadingState.current).getValue()
                || (Boolean) ((androidx.compose.runtime.MutableState) loadingState.target).getValue();
    }

    public final Object loadData(DataQuery query, H4.j continuation) {
        LoadMonitor monitor = new LoadMonitor(this, null);
        Object result = a5.A_2.h(new LoadDataAction(query, repository,
                new LoadAction(this, monitor, query, null), null), continuation);
        // Returning the suspended marker lets the caller suspend; any other result is replaced by
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
