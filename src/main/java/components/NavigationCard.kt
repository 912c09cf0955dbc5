/*
 * Writes three values to the app's shared preferences through AdsConfig, then hides the card
 * through the dialog controller, so the stored counts are already updated when the card's state
 * changes.
 */
package components

import android.content.Context
import app.qrcode.DialogController
import app.util.AdsConfig

/**
 * The like-us card's dismissal, as LikeUsDismissAction calls it for Back, Close and Unhappy: the same steps as
 * containsLinks in app/util2/NavigationCard.kt, whose merged class stays out of the build (README). The rating
 * timestamp goes back to 0, the unhappy close count up by one, the unhappy launch count to 0, and the card hides.
 */
object NavigationCard {
    @JvmStatic
    fun dismiss(context: Context, controller: DialogController) {
        AdsConfig.putTimestamp(context, 0L)
        // The count is read before any write, so a stored 2 becomes 3.
        val newCount = AdsConfig.getUnhappyCloseCount(context) + 1L
        // ensurePreferences runs before each use of sharedPreferences, because the not-null
        // assertion throws if it is still null.
        AdsConfig.ensurePreferences(context)
        AdsConfig.sharedPreferences!!.edit().putLong("unhappyclosecount", newCount).apply()
        AdsConfig.ensurePreferences(context)
        AdsConfig.sharedPreferences!!.edit().putLong("unhappylaunchcount", 0L).apply()
        controller.setShowing(false)
    }
}
