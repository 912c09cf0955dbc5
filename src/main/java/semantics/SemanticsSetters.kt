/*
 * Sets role, click action and description on a semantics receiver for Java-shaped callers,
 * converting the untyped click action's result into the handled flag.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/** SemanticsPropertiesKt setters: role (by its value), onClick (no label) and contentDescription. */
object SemanticsSetters {
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roleOf(role)
    }

    @JvmStatic fun setOnClick(receiver: SemanticsPropertyReceiver, action: Function0<*>) {
        // Only a Boolean false reports the click as unhandled; Unit or any other result counts as
        // true.
        receiver.onClick { action.invoke() as? Boolean ?: true }
    }

    @JvmStatic fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
