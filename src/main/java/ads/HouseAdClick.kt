package ads

import android.app.Activity

/**
 * The house ad's click (card, row and button, kinds 1 to 4): opens the promoted app when it is
 * installed, else its store page, tagged as a native ad.
 */
class ActivityContentLambda(
    private val activity: Activity,
    private val model: HouseAd,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AdsHelper.openAppOrStore(activity, 2, model.adPackageName)
    }
}

// Whether the promoted app is installed, under the name the button label calls.
fun app.ui.QrDialogs.isPackageInstalled(context: android.content.Context, packageName: String): Boolean =
    AdsHelper.isPackageInstalled(context, packageName)
