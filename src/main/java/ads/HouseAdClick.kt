/*
 * Builds the click handler for a house ad and exposes the installed-app check under another
 * receiver.
 */
package ads

import android.app.Activity

/**
 * The house ad's click (card, row and button, kinds 1 to 4) as AdViews builds it: the first commit's
 * ActivityAdAction with the kind as its variant (opens the promoted app when it is installed, else its store
 * page, tagged as a banner or a native ad by variant). Only the package name of [model] is read.
 */
class ActivityContentLambda(
    private val activity: Activity,
    private val model: HouseAd,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A new action and record are built on each click, so no instance is reused between taps.
        ActivityAdAction(activity, model.toLocalAppData(), kind).invoke()
    }
}

// Whether the promoted app is installed, under the name the button label calls.
fun app.ui.QrDialogs.isPackageInstalled(context: android.content.Context, packageName: String): Boolean =
    AdsHelper.isPackageInstalled(context, packageName)
