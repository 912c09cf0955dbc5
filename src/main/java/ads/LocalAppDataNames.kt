/*
 * Read-only aliases that expose two promoted-app fields under other names.
 */
package ads

// The promoted app's fields under the names PromptContent reads: icon is its icon's drawable id (appIcon), name its
// name (adName), the icon's content description.

val LocalAppData.icon: Int get() = appIcon

val LocalAppData.name: String get() = adName
