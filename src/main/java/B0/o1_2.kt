/*
 * Builds a dropdown menu's body as a lambda over a Composer and changed bits. Modifier, scroll
 * state and item content are held untyped and cast on each call; kind 1 is the only body, and any
 * other kind throws.
 */
package B0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8 name of a merged material3 content lambda class picked by [kind]. Kind 1 is the dropdown menu's surface
 * content (DropdownMenuContent): a Column, 8 dp of vertical padding (DropdownMenuVerticalPadding) as wide as its
 * widest item and scrolling with [scrollState], holding the menu's items ([content]).
 */
class o1_2(
    @JvmField val modifier: Any?, @JvmField val kind: Int, @JvmField val scrollState: Any?, @JvmField val content: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            // The group is skipped only when the low two bits of p2 are exactly 2 and the composer
            // is skipping; for example p2 = 6 gives 6 and 3 = 2. Any other value recomposes.
            1 -> if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val items = content as @Composable ColumnScope.() -> Unit
                runComposable(composer) {
                    // Modifier order matters here: the padding wraps the intrinsic width and the
                    // scroll, so the 8 dp stays outside the scrolling area.
                    Column(
                        (modifier as Modifier).padding(vertical = 8.dp).width(IntrinsicSize.Max)
                            .verticalScroll(scrollState as ScrollState),
                    ) { items() }
                }
            }
            else -> throw IllegalStateException("o1_2 kind $kind")
        }
        return Unit
    }
}
