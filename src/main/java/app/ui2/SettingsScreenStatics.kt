package app.ui2

import androidx.compose.runtime.Composer
import B0.runComposable

/**
 * The settings screen's composables under the file-class name the compiled-form code calls them by
 * (`SettingsScreenKt.SettingsDivider(changed, composer)`), each handing on to the @Composable of SettingsScreenKt.kt.
 */
object SettingsScreenKt {
    /** The divider between settings rows ([app.ui2.SettingsDivider]) in compiled form. */
    @JvmStatic
    fun SettingsDivider(changed: Int, composer: Composer) = runComposable(composer) { app.ui2.SettingsDivider() }
}
