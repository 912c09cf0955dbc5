package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * SettingsScreenKt.settingsEntry: the settings screen's titled row (SettingsInfoRow) in compiled form, under the
 * name LambdaBlock calls it by: menu.MenuRows.menuRow (modifier, enabled, visible, title, subtitle, onClick,
 * onLongClick), as ScreenLambda calls it.
 */
fun SettingsScreenKt.settingsEntry(
    modifier: Modifier?, enabled: Boolean, visible: Boolean, title: String, subtitle: String?,
    onClick: Function0<*>, onLongClick: Function0<*>?, composer: Composer, changed: Int, default: Int,
) = menu.MenuRows.menuRow(modifier, enabled, visible, title, subtitle, onClick, onLongClick, composer, changed, default)
