/*
 * Provides a three-argument slot object that ignores its first argument and reads the Composer and
 * the changed bitmask from the second and third. It skips the group when Compose allows it and
 * otherwise draws a Material Badge, but only while visible is set.
 */
package app.ui.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composer

/**
 * The badge slot of DialogContent's BadgedBox (ModalContainer.show), (BoxScope, Composer, changed): the small
 * badge dot while [visible], nothing otherwise. Both variants (the two navigation items whose icons
 * DialogContent draws) do the same; [variant] only tells them apart, as DialogContent's lambda keys do.
 */
class DialogScrim(@JvmField val visible: Boolean, @JvmField val variant: Int) : P4.f_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // Skipping happens only when bit 4 of changed is set, bit 0 is clear and the composer may
        // skip. For example, 16 keeps the previous output, while 17 or 0 redraws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible) {
            B0.runComposable(composer) { Badge() }
        }
        return Unit
    }
}
