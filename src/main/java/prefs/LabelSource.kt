/*
 * Holds no state: each label call reads the upgrade text from AdsConfig, so it reflects whatever
 * is stored at that moment.
 */
package prefs

import android.content.Context
import app.util.AdsConfig

/**
 * LabelSource, as ScreenLambda names the source of a button label it draws in the app's bold font and button
 * text colour (as ButtonIconContent's labels): the stored purchase price (AdsConfig.getUpgradeText). Nothing in the
 * code names which stored text it is; the price is the one label the prefs keep for a button.
 */
class LabelSource private constructor() {
    fun label(context: Context): String = AdsConfig.getUpgradeText(context)

    /**
     * The constructor is private, so this instance is the only one.
     */
    companion object {
        @JvmField
        val instance = LabelSource()
    }
}
