/*
 * Gives Java callers a static handle to the single kotlin.Unit value.
 */
package kotlinbase;

/** kotlinbase.Unit stands for kotlin.Unit: INSTANCE is the Unit value. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
