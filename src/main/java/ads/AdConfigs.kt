/*
 * Java-facing accessors for the house-ad helper and for picking one promoted app per context.
 */
package ads

import android.content.Context

// The house-ad picker as the compiled-form ad slot calls it: defaultConfig is AdsHelper itself (the object
// the call reads first), forContext(context) its rotation's pick (TopBarState.pick, AdsHelper.pickPromo).
object AdConfigs {
    @JvmField val defaultConfig: AdsHelper = AdsHelper

    @JvmStatic fun forContext(context: Context): HouseAd = TopBarState.pick(context)
}
