@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r1

import androidx.compose.ui.node.Owner

/**
 * r1.v_2 (R8 name, package r1 = androidx.compose.ui.platform) is compose-ui's internal AndroidComposeView, whose
 * layoutDirection the view hands on to its focus owner as a bound property reference (ReceiverPropertyReference
 * kind 2). It stands here as the Owner interface AndroidComposeView implements: that layoutDirection is the one
 * read (on the view itself the name also means View's int layoutDirection).
 */
internal typealias v_2 = Owner
