/*
 * Picks one promoted app for the given context by delegating to AdsHelper.
 */
package ads

import android.content.Context

// The house ad picker the ad slot calls when no native ad is shown: AdsHelper's rotation.
object TopBarState {
    fun pick(context: Context): HouseAd = AdsHelper.pickPromo(context)
}
