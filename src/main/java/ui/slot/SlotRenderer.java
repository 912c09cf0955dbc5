/*
 * A node contract built on DelegatableNode with one method, renderSlot, which takes layout
 * coordinates, a Function0 and a Continuation and returns an Object.
 */
package ui.slot;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

public interface SlotRenderer extends DelegatableNode {
    Object renderSlot(LayoutCoordinates scope, Function0 dispatch, Continuation args);
}
