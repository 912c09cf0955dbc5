/*
 * A static equality helper for Java callers, delegating to Kotlin's null-aware areEqual.
 */
package kotlin.jvm.internal;

/** l_2 stands for kotlin.jvm.internal.Intrinsics (R8 name): b is areEqual. */
public final class l_2 {
    private l_2() {
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean b(Object first, Object second) {
        // Two nulls are equal; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }
}
