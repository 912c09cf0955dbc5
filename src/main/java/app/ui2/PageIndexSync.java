/*
 * Coroutine body that reads the pager's current page once and writes it to an integer state. No
 * step suspends, so a run ends as soon as the write is done.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.pager.PagerState;
import coroutinejvm.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinbase.Unit;
import common.Layout;

public final class PageIndexSync extends SuspendLambda implements Function2 {
    public final PagerState indexState;
    public final MutableIntState indexSink;

    public PageIndexSync(PagerState indexState, MutableIntState indexSink,
                      Continuation completion) {
        super(2, completion);
        this.indexState = indexState;
        this.indexSink = indexSink;
    }


    @Override
    public  Continuation create(Object value, Continuation completion) {
        // The new instance keeps the same pager and sink. The value argument is unused because the
        // block needs no input.
        return new PageIndexSync(indexState, indexSink, completion);
    }
    @Override
    public Object invoke( Object p1,  Object p2) {
        // create always yields a new instance, and that instance is run at once with Unit as its
        // resume value.
        return ((PageIndexSync) (create(p1, (Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        // The resume value is checked by Layout.throwOnFailure before the page is read.
        Layout.throwOnFailure(result);
        int p = indexState.getCurrentPage();
        indexSink.setIntValue(p);
        return Unit.INSTANCE;
    }

}
