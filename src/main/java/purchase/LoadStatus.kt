package purchase

/** The purchase outcome under the name the settings actions use. */
typealias LoadStatus = PurchaseStatus
