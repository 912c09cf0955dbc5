/*
 * Adapts the settings list's rows; onClick's result is dropped, since the row's callback returns
 * nothing.
 */
package settings

import androidx.compose.runtime.Composable

// The settings rows under the names the compiled-form settings list calls: a titled row with an
// optional subtitle that runs onClick, and the divider between rows.

@Composable
fun UpgradeSection(title: String, subtitle: String? = null, onClick: () -> Any?) =
    app.ui2.SettingsInfoRow(title = title, subtitle = subtitle, onClick = { onClick() })

@Composable
fun SettingsDivider() = app.ui2.SettingsDivider()
