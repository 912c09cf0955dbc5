package app.ui;

/**
 * A coroutine body with no work: it only rethrows a failed result, then completes.
 */
public final class SuspendPlaceholder extends H4.j implements P4.e_2 {

    public SuspendPlaceholder(int arity, F4.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public F4.c_2 create(Object value, F4.c_2 completion) {
        // The arity is always 2 here, whatever the original instance was given.
        return new SuspendPlaceholder(2, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        SuspendPlaceholder suspendPlaceholder = (SuspendPlaceholder) create((a5.x) value, (F4.c_2) completion);
        kotlin.Unit unit = B4.p_2.a;
        suspendPlaceholder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        z.c_2.D(result);
        return B4.p_2.a;
    }
}
