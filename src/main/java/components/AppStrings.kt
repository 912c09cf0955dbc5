/*
 * Looks up a string resource by id through StringResources.stringOf within the current
 * composition.
 */
package components

import androidx.compose.runtime.Composer

// compose-ui's stringResource as the compiled-form code calls it: stringAt(id, composer).
object AppStrings {
    @JvmStatic fun stringAt(id: Int, composer: Composer): String = app.ui.StringResources.stringOf(id, composer)
}
