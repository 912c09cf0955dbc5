/*
 * A static bridge that runs actionButton through B0.runComposable with the given composer, casting
 * the click handler to a no-argument function first.
 */
package app.ui

import androidx.compose.runtime.Composer

/** The result card's round action button (actionButton) in compiled form, as CardContentLambda calls it. */
object ActionIcons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionIcon(icon: Int, size: Float, onClick: Any, composer: Composer, changed: Int) =
        B0.runComposable(composer) { actionButton(icon, size, onClick as () -> Unit) }
}
