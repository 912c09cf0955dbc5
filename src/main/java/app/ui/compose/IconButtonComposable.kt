/*
 * Offers several names for one material3 Icon call with a painter and a packed tint. Four of them
 * pass every argument, mask included, to B0.E2_2.b unchanged. Only the icon overload without a
 * mask goes to B0.E2_2.a. Because the class is open, a subclass reaches the same members.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// App-level name for material3's Icon(Painter, contentDescription, modifier, tint) in compiled form:
// with a $default mask it is B0.E2_2.b, without one B0.E2_2.a (tint as a packed Color long).
// An open class with static members so that B0.IconButtonComposable (a Java subclass) stands for
// this same class.
open class IconButtonComposable {
    companion object {
        @JvmStatic
        fun IconButton(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
            B0.E2_2.b(painter, contentDescription, modifier, tint, composer, changed, default)

        // IconButtonComposable(...) as a function call, as this package's Kotlin callers write it.
        operator fun invoke(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
            B0.E2_2.b(painter, contentDescription, modifier, tint, composer, changed, default)

        @JvmStatic
        fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
            B0.E2_2.b(painter, contentDescription, modifier, tint, composer, changed, default)

        /**
         * Shares its name with the masked overload, so the trailing int decides the target:
         * leaving out the mask routes the call to B0.E2_2.a.
         */
        @JvmStatic
        fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
            B0.E2_2.a(painter, contentDescription, modifier, tint, composer, changed)

        /**
         * Identical in effect to the masked icon overload.
         */
        @JvmStatic
        fun iconWithDefaults(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
            B0.E2_2.b(painter, contentDescription, modifier, tint, composer, changed, default)
    }
}
