/*
 * A static helper that sets a Boolean state by forwarding to the shared setter, for callers that
 * need a plain static call to set or clear a flag.
 */
package app.common;

/**
 * R8-merged static helpers under the name app.common.Dimens. setFlag is the outlined setter of a
 * Boolean state (the same as app.state.StateDerive.setFlag), as ResetStateAction clears a flag
 * through it.
 */
public final class Dimens {
    private Dimens() {
    }

    /** state.value = value. */
    public static void setFlag(androidx.compose.runtime.MutableState<Boolean> state, boolean value) {
        app.state.StateDerive.setFlag(state, value);
    }
}
