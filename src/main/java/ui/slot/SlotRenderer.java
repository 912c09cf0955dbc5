package ui.slot;

import H4.SlotArgs;

import V0.DialogActionLambda;

import q1.SlotOwner;
import q1.Preconditions;

/**
 * Contract for drawing a slot from its owner, a dispatch action and slot arguments.
 */
public interface SlotRenderer extends Preconditions {
    /**
     * Returns an Object so callers must cast the result to whatever the slot renders.
     */
    Object renderSlot(SlotOwner scope, DialogActionLambda dispatch, SlotArgs args);
}
