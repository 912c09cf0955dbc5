/*
 * Wraps one resource id and returns it under three names, all the same value, so colour and icon
 * lists can share one item class.
 */
package app.barcode

// One entry of the app's colour lists (QrCodeViewModel.fillColorResIds and backgroundColorResIds,
// AppUtils.languageIcons): a colour resource id. Callers read it as colorRes (Java field), colorResId
// and imageResId.
class ListItemModel(@JvmField val colorRes: Int) {
    val colorResId: Int get() = colorRes

    val imageResId: Int get() = colorRes
}
