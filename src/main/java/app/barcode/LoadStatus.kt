package app.barcode

/** The purchase outcome (purchase.PurchaseStatus) under the name the result actions use. */
typealias LoadStatus = purchase.PurchaseStatus
