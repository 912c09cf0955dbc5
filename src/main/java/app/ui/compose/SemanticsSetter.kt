/*
 * A semantics block whose body is chosen by kind each time it runs; only kind 10 has one, and that
 * body casts value to String.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * A merged semantics block (SemanticsPropertyReceiver) -> Unit picked by [kind]. Kind 10 is the time picker's
 * number: its content description is [value] (the number with its hour or minute suffix).
 */
class SemanticsSetter(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * An unknown kind throws IllegalStateException naming it, and a kind-10 value that is null or
     * not a String throws when the block runs.
     */
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        when (kind) {
            10 -> receiver.contentDescription = value as String
            else -> throw IllegalStateException("SemanticsSetter kind $kind")
        }
        return Unit
    }
}
