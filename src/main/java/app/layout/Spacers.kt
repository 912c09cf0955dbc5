/*
 * Forwards a Spacer request with its modifier and composer to layouts.Spacers.spacer, adding
 * nothing of its own.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app.layout.Spacers: Spacer(modifier) in compiled form (layouts.Spacers). */
object Spacers {
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer) = layouts.Spacers.spacer(modifier, composer)
}
