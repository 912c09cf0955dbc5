/*
 * Gives Java callers a static hook that always throws, because the stdlib's throwIndexOverflow
 * throws ArithmeticException.
 */
package collections;

/** collections.CollectionUtils stands for kotlin.collections.CollectionsKt: throwIndexOverflow. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.throwIndexOverflow(): an index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
