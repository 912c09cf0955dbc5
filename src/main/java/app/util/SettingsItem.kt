/*
 * Lists the nine settings rows in menu order.
 */
package app.util

/**
 * The settings rows, in the menu's order. The settings screen names some rows by a second name,
 * kept below as the same entries.
 */
enum class SettingsItem {
    FAQ,
    PERSONALIZED,
    LANGUAGE,
    RATE_US,
    SHARE,
    MORE_APPS,
    PRIVACY,
    LEGAL,
    REMOVE_ADS;

    // The settings screen's `when` needs the entries themselves; the menu code's names stand here.
    companion object {
        /**
         * Each alias is the same entry, so when branches on either name match.
         */
        @JvmField val USAGE_TIPS = FAQ
        @JvmField val PERSONALIZED_QR_HELP = PERSONALIZED
        @JvmField val RATE_APP = RATE_US
        @JvmField val TERMS_AND_PRIVACY = PRIVACY
    }
}
