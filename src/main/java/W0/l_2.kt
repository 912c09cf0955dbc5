/*
 * Reads the focus owner's active focus target node, an internal compose-ui member reached through
 * the file-level suppression. It is null when there is no active target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W0

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode

/**
 * W0.l_2 (R8 name, package W0 = androidx.compose.ui.focus) is compose-ui's internal FocusOwnerImpl; its field l is
 * the active focus target node (activeFocusTargetNode), which the focus owner hands on as a bound property
 * reference (ReceiverPropertyReference kind 1).
 */
internal typealias l_2 = FocusOwnerImpl

internal val FocusOwnerImpl.l: FocusTargetNode? get() = activeFocusTargetNode
