package app.ads

import android.content.Context
import ads.AdsHelper

/** A promoted app's card data: the entries of AdsHelper.promoMap. */
typealias PromotedApp = AdsHelper.LocalAppData

/** The promoted apps' helpers, as the cards call them. */
object PromotedApps {
    /** Whether the promoted app's package is installed (AdsHelper.isPackageInstalled). */
    fun isInstalled(context: Context, packageName: String): Boolean = AdsHelper.isPackageInstalled(context, packageName)
}
