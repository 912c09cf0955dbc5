/*
 * Fills in a list item's accessibility properties on the semantics receiver it is handed.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import functions.OneArgFunction

/**
 * The list item's semantics (ScreenContentLambda2 kind 0): its text ([value]) as its description, and
 * whether it is the selected item.
 */
class ScreenContentLambda2Effect3(val selected: Boolean, val value: String, val key: DataListItemKey) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        // Screen readers speak value in place of the item's own text, and selected lets them
        // report whether it is the chosen item.
        receiver.contentDescription = value
        receiver.selected = selected
        return Unit
    }
}
