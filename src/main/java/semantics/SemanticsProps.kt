/*
 * Sets a description and a role for Java-shaped callers, with the role given as its integer code.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** SemanticsPropertiesKt setters: contentDescription and role (by its value). */
object SemanticsProps {
    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        // Codes outside 0..6 throw IllegalArgumentException from roleOf.
        receiver.role = roleOf(role)
    }
}
