package callbacks

import purchase.PurchaseStatus

/** Told how a remove-ads purchase ended. */
typealias StatusCallback = (PurchaseStatus) -> Unit
