/*
 * Runs material3 Badge and BadgedBox for callers that hold a Composer. Slot lambdas arrive as Any?
 * and are cast back to their scoped composable types. Null modifiers become the empty Modifier.
 */
package B0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// R8 name of material3's BadgeKt in compiled form: a = Badge(modifier, containerColor, contentColor,
// content) with its $default mask; b = BadgedBox.
object G_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            // Bit 1 keeps the library's default container. For example, default 2 ignores
            // containerColor entirely.
            val container = if (default.defaulted(1)) BadgeDefaults.containerColor else colorOf(containerColor)
            // The content colour falls back to contentColorFor(container), so even a custom
            // container gets a matching content colour when bit 2 is set. content may be null, and
            // then the badge has no inner content.
            Badge(
                modifier ?: Modifier, container,
                if (default.defaulted(2)) contentColorFor(container) else colorOf(contentColor),
                content as (@Composable RowScope.() -> Unit)?,
            )
        }

    // b = BadgedBox(badge, modifier, content); the compiled-form calls pass no $default mask.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(badge: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            // Both slots run in BoxScope; BadgedBox places the badge against its content.
            BadgedBox(
                composableOf<@Composable BoxScope.() -> Unit>(badge),
                modifier ?: Modifier,
                composableOf<@Composable BoxScope.() -> Unit>(content),
            )
        }
}
