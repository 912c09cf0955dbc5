/*
 * Gives several static, Java-visible names for reading a string resource inside a Composer. All
 * four entry points go through stringOf, which runs stringResource inside the block handed to
 * B0.runComposable and returns what that block captured.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

// App-level name for compose-ui's stringResource(id) as the compiled-form code calls it: every member
// takes the string resource id and the Composer and returns the string. An open class with static
// members so that app.ui.resources.StringResources (a Java subclass) stands for this same class. The platform check StringResources.run sits beside it in
// StringResourcesRun.kt.
open class StringResources {
    companion object {
        @JvmStatic
        fun getString(id: Int, composer: Composer): String = stringOf(id, composer)

        @JvmStatic
        fun getStringAt(id: Int, composer: Composer): String = stringOf(id, composer)

        @JvmStatic
        fun string(id: Int, composer: Composer): String = stringOf(id, composer)

        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String = stringOf(id, composer)

        @JvmStatic
        fun stringOf(id: Int, composer: Composer): String {
            // The lambda below fills this local, so the string read inside the composable block
            // can be returned from an ordinary function.
            var text = ""
            B0.runComposable(composer) { text = stringResource(id) }
            return text
        }
    }
}
