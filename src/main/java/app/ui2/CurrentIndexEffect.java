/*
 * Coroutine body that copies the pager's current page into an integer state holder. It never
 * suspends, so each run finishes within a single invokeSuspend call.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.pager.PagerState;
import coroutinejvm.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinbase.Unit;
import common.Layout;

public final class CurrentIndexEffect extends SuspendLambda implements Function2 {
    public final PagerState indexState;
    public final MutableIntState indexSink;

    public CurrentIndexEffect(PagerState indexState, MutableIntState indexSink,
                               Continuation completion) {
        super(2, completion);
        this.indexState = indexState;
        this.indexSink = indexSink;
    }


    @Override
    public  Continuation create(Object value, Continuation completion) {
        return new CurrentIndexEffect(indexState, indexSink, completion);
    }

    @Override
    public Object invoke( Object p1,  Object p2) {
        // Each invoke runs on a new instance made by create, so repeated launches never share a
        // run.
        return ((CurrentIndexEffect) (create(p1, (Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        // The resume value goes through Layout.throwOnFailure before any state is touched.
        Layout.throwOnFailure(result);
        int i = indexState.getCurrentPage();
        indexSink.setIntValue(i);

        return Unit.INSTANCE;
    }

}
