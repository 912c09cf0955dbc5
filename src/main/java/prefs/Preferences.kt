package prefs

import android.content.Context
import app.util.AdsConfig

/** The app's preferences (AdsConfig, reached through its `instance`) under the name the compiled-form bars use. */
typealias Preferences = AdsConfig

/**
 * The flag the main screen's tab bar reads (ScreenContentLambda2 kind 3): whether the History tab's
 * badge shows ("showBadge", on until the History button is first tapped).
 */
fun AdsConfig.readFlag(context: Context): Boolean = isShowBadge(context)
