/*
 * Coroutine body that sets the shared AppUtils.isAppRated flag to false and finishes with Unit. It
 * captures nothing, so create builds a new instance from the completion alone, and invoke runs the
 * body straight away without suspending.
 */
package app.ui;

import app.util.AppUtils;

public final class ClearFlagSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ClearFlagSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearFlagSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearFlagSuspendLambda instance = (ClearFlagSuspendLambda) create(
                (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before the flag is touched, so a failed
        // resume leaves isAppRated as it was.
        kotlin.ResultKt.throwOnFailure(result);
        AppUtils.isAppRated = false;
        return kotlin.Unit.INSTANCE;
    }
}
