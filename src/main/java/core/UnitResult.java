/*
 * Gives the same Unit value as core.Unit.INSTANCE, under a lowercase field name.
 */
package core;

/** core.UnitResult stands for kotlin.Unit: instance is the Unit value. */
public final class UnitResult {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
