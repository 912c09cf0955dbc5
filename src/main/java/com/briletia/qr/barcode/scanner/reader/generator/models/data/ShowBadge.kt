/*
 * Both extensions return isFavorite unchanged, one for created codes and one for scans.
 */
package com.briletia.qr.barcode.scanner.reader.generator.models.data

// showBadge, as ScreenLambda names a history row's favourite flag: the row shows the favourite badge
// (ic_favorite) while the item is a favourite.
val CreateDataModal.showBadge: Boolean get() = isFavorite

val ScanDataModal.showBadge: Boolean get() = isFavorite
