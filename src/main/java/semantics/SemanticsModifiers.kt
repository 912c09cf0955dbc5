/*
 * Applies an untyped semantics block to a modifier: semantics adds to what descendants report, and
 * withProperties replaces it.
 */
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

/**
 * SemanticsModifierKt: `semantics(modifier, mergeDescendants, block)`, and `withProperties(modifier, block)`,
 * the two-value form, clearAndSetSemantics (as y1.l_2.a).
 */
object SemanticsModifiers {
    /**
     * The cast checks only that block is a one-argument function; a block expecting another
     * receiver fails when the semantics are first computed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, block as SemanticsPropertyReceiver.() -> Unit)

    /**
     * Clears the descendants' semantics, so only what block sets is reported for this node and its
     * children.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withProperties(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.clearAndSetSemantics(block as SemanticsPropertyReceiver.() -> Unit)
}
