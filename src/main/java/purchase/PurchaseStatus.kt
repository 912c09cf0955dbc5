/*
 * Callers can branch over these three outcomes in an exhaustive when with no else branch.
 */
package purchase

/** How a remove-ads purchase ended: bought, restored (already owned) or failed. */
enum class PurchaseStatus {
    DONE,
    RESTORE,
    FAIL,
}
