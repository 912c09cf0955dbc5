/*
 * Forwards to kotlin.ResultKt.throwOnFailure so Java callers can rethrow a failed Result's
 * exception. A successful Result passes without effect.
 */
package common;

/** common.Layout stands for kotlin.ResultKt (the code's invented name): throwOnFailure. */
public final class Layout {
    private Layout() {
    }

    /** ResultKt.throwOnFailure(result): rethrows the exception of a failed Result. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
