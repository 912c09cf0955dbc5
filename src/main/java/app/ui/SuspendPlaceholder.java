/*
 * Suspend lambda whose body does nothing but rethrow a failed result and return Unit.
 */
package app.ui;

public final class SuspendPlaceholder extends kotlin.coroutines.jvm.internal.SuspendLambda implements P4.e_2 {

    public SuspendPlaceholder(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create ignores the value and always builds a new instance with arity 2, whatever arity
        // this one was given.
        return new SuspendPlaceholder(2, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // invoke runs the fresh instance's body at once and returns Unit directly, since that body
        // never suspends.
        SuspendPlaceholder suspendPlaceholder = (SuspendPlaceholder) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = B4.p_2.a;
        suspendPlaceholder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return B4.p_2.a;
    }
}
