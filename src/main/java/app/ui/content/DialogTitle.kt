/*
 * Uses the same skip-or-draw shape as the badge slot: it reads the Composer and the changed mask
 * from the second and third arguments and, when not skipping, draws a Material Icon of icon,
 * whatever variant holds.
 */
package app.ui.content

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The content slot of DialogContent's BadgedBox (ModalContainer.show), (BoxScope, Composer, changed): the
 * navigation item's [icon], described by its [title]. Both variants do the same; [variant] only tells them
 * apart, as DialogContent's lambda keys do.
 */
class DialogTitle(@JvmField val icon: ImageVector, @JvmField val title: String, @JvmField val variant: Int) : P4.f_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The title becomes the icon's content description, so accessibility services read it
            // out; it is not shown as visible text.
            B0.runComposable(composer) { Icon(icon, title) }
        }
        return Unit
    }
}
