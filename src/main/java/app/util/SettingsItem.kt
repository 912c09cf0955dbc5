package app.util

/**
 * The settings rows, in the menu's order. The settings screen names some rows by a second name,
 * kept below as the same entries.
 */
enum class SettingsItem {
    USAGE_TIPS,
    PERSONALIZED_QR_HELP,
    LANGUAGE,
    RATE_APP,
    SHARE,
    MORE_APPS,
    TERMS_AND_PRIVACY,
    LEGAL,
    REMOVE_ADS;

    companion object {
        @JvmField val FAQ = USAGE_TIPS
        @JvmField val PERSONALIZED = PERSONALIZED_QR_HELP
        @JvmField val RATE_US = RATE_APP
        @JvmField val PRIVACY = TERMS_AND_PRIVACY
    }
}
