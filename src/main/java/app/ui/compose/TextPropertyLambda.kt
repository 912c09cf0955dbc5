/*
 * A semantics block that, for kind 5, sets the node's pane title to text; any other kind leaves
 * the receiver as it is.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import functions.OneArgFunction

/**
 * R8-merged semantics lambda (kind picks the body) holding a text, written from its callers.
 * Kind 5: the dialog's pane title (ComposeLambda case 1 passes material3's "Dialog" string).
 */
class TextPropertyLambda(val text: String, val kind: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        when (kind) {
            // A pane title lets accessibility services announce the pane as it appears or goes
            // away.
            5 -> receiver.paneTitle = text
        }
        return Unit
    }
}
