/*
 * Builds a table indexed by lifecycle event ordinal that holds 1 for ON_RESUME and 2 for ON_PAUSE.
 * Every other event stays 0, so code can switch on these small numbers.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
