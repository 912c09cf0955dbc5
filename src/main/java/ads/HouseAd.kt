/*
 * Aliases the promoted-app record and adds the read-only names and the conversion that the ad
 * layouts use.
 */
package ads

// The house ad (one promoted app of AdsHelper's rotation, AdsHelper.LocalAppData) under the name
// the ad layouts use, with the two fields they read under other names: the second string id
// (shown as the description) and the package name.
typealias HouseAd = AdsHelper.LocalAppData

/**
 * Reads btnTextRes, the record's button text id.
 */
val AdsHelper.LocalAppData.descriptionRes: Int get() = btnTextRes

val AdsHelper.LocalAppData.adPackageName: String get() = packageName

// The same promoted app as the first commit's value holder (ActivityAdAction, PermissionRequestAction take it).
fun AdsHelper.LocalAppData.toLocalAppData(): LocalAppData =
    LocalAppData(shortcode, name, packageName, bgDrawableRes, titleRes, btnTextRes, iconRes)
