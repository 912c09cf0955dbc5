/*
 * Applies a semantics block to a modifier. a replaces the semantics of all descendants with the
 * block's own. b adds the block's semantics, and when mergeDescendants is true it merges the
 * children into one node.
 */
package y1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

/** R8's name for SemanticsModifierKt: `a(modifier, block)` clearAndSetSemantics, `b(modifier, merge, block)` semantics. */
object l_2 {
    /**
     * Both blocks arrive untyped and are cast, unchecked, to receiver lambdas.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(block as SemanticsPropertyReceiver.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, block as SemanticsPropertyReceiver.() -> Unit)
}
