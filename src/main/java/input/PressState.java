/*
 * Lets Java code read whether an InteractionSource is pressed, as Compose State that updates with
 * press and release.
 */
package input;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * PressState (invented name): foundation's press interactions. collectIsPressed(source, composer) is
 * InteractionSource.collectIsPressedAsState() (the code passes no changed bits).
 */
public final class PressState {
    /**
     * Private constructor, since the class only holds a static method.
     */
    private PressState() {
    }

    public static State<Boolean> collectIsPressed(InteractionSource interactionSource, Composer composer) {
        // The 0 tells the runtime nothing is known about the argument, so it compares the source
        // itself.
        return PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0);
    }
}
