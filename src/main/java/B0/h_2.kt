/*
 * Two-slot composable callback chosen by kind. Kind 5 composes first and then second, unless the
 * change flags show nothing changed and the composer is skipping. Any other kind throws
 * IllegalStateException naming the kind.
 */
package B0

import androidx.compose.runtime.Composer

/**
 * R8 name of a merged two-argument composable lambda class picked by [kind]. Kind 5 is the dialog's button row
 * (TabRowContent's footer): [first], then [second], each a composable lambda composed in turn.
 */
class h_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            // With low bits equal to 2 and a skipping composer, the group is skipped and both
            // slots keep their earlier output.
            5 -> if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (first as (Composer, Int) -> Any?).invoke(composer, 0)
                (second as (Composer, Int) -> Any?).invoke(composer, 0)
            }
            else -> throw IllegalStateException("h_2 kind $kind")
        }
        return Unit
    }
}
