/*
 * Subclasses give their parameter count and completion continuation, and the constructor passes
 * both unchanged to the library's SuspendLambda.
 */
package coroutinejvm;

import kotlin.coroutines.Continuation;

/**
 * coroutinejvm.SuspendLambda stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda
 * of the given arity (create, invokeSuspend).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
